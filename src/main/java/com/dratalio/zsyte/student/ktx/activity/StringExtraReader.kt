/*
 * Resolves a String extra from the activity's intent, keyed by name or else by the property's
 * name. It falls back to defValue when the lookup gives nothing.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class StringExtraReader(private val name: String?, private val defValue: Any?)
    : (AppCompatActivity?, KProperty<*>) -> String {
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): String {
        val key = name ?: property.name
        // Parcelable types are read with getParcelableExtra, all others as Serializable
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(key) as? String
        }
        // A null activity or a missing key gives null here, so defValue is returned. That cast
        // throws if defValue is null or not a String.
        return value ?: defValue as String
    }
}
