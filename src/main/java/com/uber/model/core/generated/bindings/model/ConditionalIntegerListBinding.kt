/*
 * Immutable value with two optional IntegerListBinding branches and an optional BooleanBinding
 * condition, all defaulting to null and exposed through accessor functions.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Picks trueBinding or falseBinding by condition.
 */
data class ConditionalIntegerListBinding @JvmOverloads constructor(
    private val trueBinding: IntegerListBinding? = null,
    private val falseBinding: IntegerListBinding? = null,
    private val condition: BooleanBinding? = null
) {
    fun trueBinding(): IntegerListBinding? = trueBinding

    fun falseBinding(): IntegerListBinding? = falseBinding

    fun condition(): BooleanBinding? = condition
}
