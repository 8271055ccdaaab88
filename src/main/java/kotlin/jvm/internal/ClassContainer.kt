/*
 * Wraps a Java class as a declaration container. Equality and hashing use only jClass, so
 * moduleName never affects either.
 */
package kotlin.jvm.internal

/**
 * @file     ClassContainer.kt
 * @brief    ClassContainer
 */
class ClassContainer(override val jClass: Class<*>, private val moduleName: String) : ClassBasedDeclarationContainer {

    override fun equals(other: Any?): Boolean = other is ClassContainer && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
