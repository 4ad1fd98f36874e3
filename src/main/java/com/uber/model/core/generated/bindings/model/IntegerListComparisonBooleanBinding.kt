/*
 * Pairs two integer list bindings with the operator that compares them. As a data class, it gets
 * equality, hashing, copy and toString from all three values, each nullable and defaulting to
 * null.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Compares two integer list bindings with operator.
 */
data class IntegerListComparisonBooleanBinding @JvmOverloads constructor(
    private val firstBinding: IntegerListBinding? = null,
    private val secondBinding: IntegerListBinding? = null,
    private val operator: IntegerListComparisonBooleanBindingOperator? = null
) {
    fun firstBinding(): IntegerListBinding? = firstBinding

    fun secondBinding(): IntegerListBinding? = secondBinding

    fun operator(): IntegerListComparisonBooleanBindingOperator? = operator
}
