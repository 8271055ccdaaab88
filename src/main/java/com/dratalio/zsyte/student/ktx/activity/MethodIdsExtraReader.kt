/*
 * Delegate that reads the "methodIds" intent extra as a string list and caches it, using the
 * default list when it is absent; an empty result counts as unread and is looked up again.
 */
package com.dratalio.zsyte.student.ktx.activity

import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class MethodIdsExtraReader(private val defaultValue: ArrayList<String>) :
    ReadOnlyProperty<AppCompatActivity?, ArrayList<String>> {
    var value: ArrayList<String> = arrayListOf()
    override operator fun getValue(activity: AppCompatActivity?, property: KProperty<*>): ArrayList<String> {
        if (value.isEmpty()) value = activity?.intent?.getSerializableExtra("methodIds") as? ArrayList<String> ?: defaultValue
        return value
    }
}
