/*
 * Holds a comparison's two DoubleListBinding operands and its operator. All three are nullable and
 * default to null, so @JvmOverloads also gives Java a no-argument constructor that builds an empty
 * comparison.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Compares two double list bindings with operator.
 */
data class DoubleListComparisonBooleanBinding @JvmOverloads constructor(
    private val firstBinding: DoubleListBinding? = null,
    private val secondBinding: DoubleListBinding? = null,
    private val operator: DoubleListComparisonBooleanBindingOperator? = null
) {
    fun firstBinding(): DoubleListBinding? = firstBinding

    fun secondBinding(): DoubleListBinding? = secondBinding

    fun operator(): DoubleListComparisonBooleanBindingOperator? = operator
}
