/*
 * Stores and loads a value V for a property of owner T.
 */
package app.data.access

import kotlin.reflect.KProperty

/**
 * **简述：** 加载访问器
 */
interface Accessor<T : Any, V : Any> {

    fun store(thisRef: T, property: KProperty<*>, value: V)
    fun load(thisRef: T, property: KProperty<*>): V
}
