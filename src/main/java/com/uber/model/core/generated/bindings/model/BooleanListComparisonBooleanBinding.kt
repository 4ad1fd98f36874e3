/*
 * Holds two boolean list bindings and a comparison operator, each nullable and defaulting to null.
 * Being a data class, its equality, hashing and copy cover all three values.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Compares two boolean list bindings with operator.
 */
data class BooleanListComparisonBooleanBinding @JvmOverloads constructor(
    private val firstBinding: BooleanListBinding? = null,
    private val secondBinding: BooleanListBinding? = null,
    private val operator: BooleanListComparisonBooleanBindingOperator? = null
) {
    fun firstBinding(): BooleanListBinding? = firstBinding

    fun secondBinding(): BooleanListBinding? = secondBinding

    fun operator(): BooleanListComparisonBooleanBindingOperator? = operator
}
