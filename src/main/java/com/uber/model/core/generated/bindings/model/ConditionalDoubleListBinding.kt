/*
 * Immutable value with two optional DoubleListBinding branches and an optional BooleanBinding
 * condition, each defaulting to null and read through accessor functions.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Picks trueBinding or falseBinding by condition.
 */
data class ConditionalDoubleListBinding @JvmOverloads constructor(
    private val trueBinding: DoubleListBinding? = null,
    private val falseBinding: DoubleListBinding? = null,
    private val condition: BooleanBinding? = null
) {
    fun trueBinding(): DoubleListBinding? = trueBinding

    fun falseBinding(): DoubleListBinding? = falseBinding

    fun condition(): BooleanBinding? = condition
}
