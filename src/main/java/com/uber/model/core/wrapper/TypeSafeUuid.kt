package com.uber.model.core.wrapper

/**
 * Base of the generated types that wrap one UUID string. Two wrappers are equal when they are of
 * the same class and hold the same value.
 */
abstract class TypeSafeUuid(private val value: String) {
    fun get(): String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        return value == (other as TypeSafeUuid).value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
