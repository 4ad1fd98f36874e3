package com.uber.model.core.wrapper

/** A generated type that wraps one int value. */
interface TypeSafeInt {
    fun get(): Int
}
