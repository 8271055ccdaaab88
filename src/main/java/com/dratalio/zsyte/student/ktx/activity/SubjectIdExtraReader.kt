/*
 * Delegate that reads and caches the "subjectId" intent extra as a String, with a fixed fallback
 * of "3" when it is missing.
 */
package com.dratalio.zsyte.student.ktx.activity

import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class SubjectIdExtraReader : ReadOnlyProperty<AppCompatActivity?, String> {
    var value: String = ""
    override operator fun getValue(activity: AppCompatActivity?, property: KProperty<*>): String {
        if (value.isEmpty()) value = activity?.intent?.getSerializableExtra("subjectId") as? String ?: "3"
        return value
    }
}
