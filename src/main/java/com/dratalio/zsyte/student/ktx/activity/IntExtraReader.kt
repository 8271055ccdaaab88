/*
 * Resolves an Int extra from the activity's intent, keyed by name or else by the property's name.
 * It yields defValue whenever the lookup gives nothing usable.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class IntExtraReader(private val name: String?, private val defValue: Any?)
    : (AppCompatActivity?, KProperty<*>) -> Int {
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Int {
        val key = name ?: property.name
        // Parcelable types are read with getParcelableExtra, all others as Serializable
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? Int
        } else {
            // An extra stored as a Long or a String is not an Int, so the safe cast gives null and
            // defValue is used instead.
            thisRef?.intent?.getSerializableExtra(key) as? Int
        }
        return value ?: defValue as Int
    }
}
