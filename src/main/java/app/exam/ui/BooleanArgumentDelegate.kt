/*
 * Delegated property that reads a Fragment's Boolean argument by key, returning the default when
 * arguments are null, the key is missing, or the value isn't Boolean.
 */
package app.exam.ui

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanArgumentDelegate(
    private val name: String,
    private val defaultValue: Boolean
) : ReadOnlyProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
        (thisRef.arguments?.getSerializable(name) as? Boolean)?.let { return it }
        return defaultValue
    }
}
