package com.uber.model.core.wrapper

/** A generated type that wraps one double value. */
interface TypeSafeDouble {
    fun get(): Double
}
