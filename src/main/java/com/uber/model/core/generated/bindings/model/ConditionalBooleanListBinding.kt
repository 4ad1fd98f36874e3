/*
 * Immutable value with two optional BooleanListBinding branches and an optional BooleanBinding
 * condition, all defaulting to null and exposed through accessor functions.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Picks trueBinding or falseBinding by condition.
 */
data class ConditionalBooleanListBinding @JvmOverloads constructor(
    private val trueBinding: BooleanListBinding? = null,
    private val falseBinding: BooleanListBinding? = null,
    private val condition: BooleanBinding? = null
) {
    fun trueBinding(): BooleanListBinding? = trueBinding

    fun falseBinding(): BooleanListBinding? = falseBinding

    fun condition(): BooleanBinding? = condition
}
