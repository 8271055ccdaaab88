/*
 * Delegate that reads the activity's "maxRage" intent extra as a String and caches it, using the
 * constructor default when it is missing or another type.
 */
package com.dratalio.zsyte.student.ktx.activity

import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class MaxRageExtraReader(private val defaultValue: String) :
    ReadOnlyProperty<AppCompatActivity?, String> {
    var value: String = ""
    override operator fun getValue(activity: AppCompatActivity?, property: KProperty<*>): String {
        if (value.isEmpty()) value = activity?.intent?.getSerializableExtra("maxRage") as? String ?: defaultValue
        return value
    }
}
