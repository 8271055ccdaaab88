package app.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Lazily computes the value under a lock. A null result is not cached, so the block runs again on
 * the next read.
 */
@Suppress("UNCHECKED_CAST")
fun <T, V> T.synchronizedProperty(block: T.(KProperty<*>) -> V): ReadWriteProperty<T, V> = object : ReadWriteProperty<T, V> {
        @Volatile
        private var cached: V? = null

        // Writes skip the lock; the volatile field makes them visible to readers, and writing null
        // forces a recompute.
        override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
            this.cached = value
        }

        override fun getValue(thisRef: T, property: KProperty<*>): V {
            return synchronized(this) {
                if (this.cached == null) {
                    this.cached = block(thisRef, property)
                }
                this.cached as V
            }
        }
    }

/**
 * The same delegate for callers that pass the owner and a reader taking (owner, property). Its JVM
 * name differs because both forms take (Object, Function2) on the JVM.
 */
@JvmName("synchronizedPropertyOf")
fun <T, V> synchronizedProperty(thisRef: T, block: (T?, KProperty<*>) -> V): ReadWriteProperty<T, V> =
    thisRef.synchronizedProperty { property -> block(this, property) }
