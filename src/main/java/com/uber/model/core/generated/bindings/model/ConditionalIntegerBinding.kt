package com.uber.model.core.generated.bindings.model

/**
 * Picks trueBinding or falseBinding by condition.
 */
data class ConditionalIntegerBinding @JvmOverloads constructor(
    private val trueBinding: IntegerBinding? = null,
    private val falseBinding: IntegerBinding? = null,
    private val condition: BooleanBinding? = null
) {
    fun trueBinding(): IntegerBinding? = trueBinding

    fun falseBinding(): IntegerBinding? = falseBinding

    fun condition(): BooleanBinding? = condition
}
