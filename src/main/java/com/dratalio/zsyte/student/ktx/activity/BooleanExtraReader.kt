/*
 * Reads a Boolean extra from an activity's intent. It looks it up under name, or under the
 * property's name when name is null, and falls back to defValue when nothing usable is found.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class BooleanExtraReader(private val name: String?, private val defValue: Any?)
    : (AppCompatActivity?, KProperty<*>) -> Boolean {
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Boolean {
        val key = name ?: property.name
        // Parcelable types are read with getParcelableExtra, all others as Serializable
        val value = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? Boolean
        } else {
            thisRef?.intent?.getSerializableExtra(key) as? Boolean
        }
        // A null activity, a missing key or a non-Boolean value all yield defValue, and that cast
        // throws if defValue is null or not a Boolean.
        return value ?: defValue as Boolean
    }
}
