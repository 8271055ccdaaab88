/*
 * Abstract Int source. The Default companion forwards to a platform delegate obtained once at
 * initialization. On serialization it becomes SerializedForm, which resolves back to Default, so
 * deserializing yields the companion instance.
 */
package app.util.random

import java.io.Serializable
import platform.Platforms

/**
 * @file     RandomSource.kt
 * @brief   伪随机数
 */
abstract class RandomSource {
    abstract fun nextInt(): Int

    companion object Default : RandomSource(), Serializable {
        private val delegate: RandomSource = Platforms.implementations.defaultRandom()

        private fun writeReplace(): Any = SerializedForm

        override fun nextInt(): Int = delegate.nextInt()

        private object SerializedForm : Serializable {
            private const val serialVersionUID: Long = 0L
            private fun readResolve(): Any = Default
        }
    }
}
