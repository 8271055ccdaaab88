/*
 * Delegate that reads the activity's "semesterId" intent extra as a String, caching it and falling
 * back to the given default.
 */
package com.dratalio.zsyte.student.ktx.activity

import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class SemesterIdExtraReader(private val defaultValue: String) :
    ReadOnlyProperty<AppCompatActivity?, String> {
    var value: String = ""
    override operator fun getValue(activity: AppCompatActivity?, property: KProperty<*>): String {
        // An empty value counts as "not read yet", so with the empty default the extra is looked
        // up again on every access.
        if (value.isEmpty()) value =
            activity?.intent?.getSerializableExtra("semesterId") as? String ?: defaultValue
        return value
    }
}
