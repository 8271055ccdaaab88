/*
 * Iterates an array in order. Reading past the end restores index and throws
 * NoSuchElementException, so hasNext stays false afterwards.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

/**
 * @file     ArrayIterator.kt
 * @brief    ArrayIterator
 */
internal class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
