/*
 * Pairs two integer bindings with the operator that compares them. As a data class, it takes
 * equality, hashing, copy and toString from all three values, any of which may be null.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Compares two integer bindings with operator.
 */
data class IntegerComparisonBooleanBinding @JvmOverloads constructor(
    private val firstBinding: IntegerBinding? = null,
    private val secondBinding: IntegerBinding? = null,
    private val operator: IntegerComparisonBooleanBindingOperator? = null
) {
    fun firstBinding(): IntegerBinding? = firstBinding

    fun secondBinding(): IntegerBinding? = secondBinding

    fun operator(): IntegerComparisonBooleanBindingOperator? = operator
}
