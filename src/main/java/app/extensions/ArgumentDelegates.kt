package app.extensions

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment argument, read on every access (a missing key or a value of another type gives
 * [default]); assigning it stores the new value in the arguments.
 */
inline fun <reified T> argument(key: String, default: T): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.arguments?.get(key) as? T ?: default

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.arguments = (thisRef.arguments ?: bundleOf()).apply { putAll(bundleOf(key to value)) }
    }
}

/**
 * An intent extra of the activity, read on every access (a missing key or a value of another type
 * gives [default]); assigning it stores the new value in the intent.
 */
inline fun <reified T> intentExtra(key: String, default: T): ReadWriteProperty<Activity, T> = object : ReadWriteProperty<Activity, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        thisRef.intent?.extras?.get(key) as? T ?: default

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        thisRef.intent.putExtras(bundleOf(key to value))
    }
}
