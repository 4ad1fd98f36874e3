package com.uber.model.core.wrapper

/** A generated type that wraps one long value. */
interface TypeSafeLong {
    fun get(): Long
}
