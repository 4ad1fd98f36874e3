/*
 * Holds an optional source list binding and an optional operator, both null by default, exposed
 * through plain getter methods.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Transforms the source list with operator.
 */
data class TransformedStringListBinding @JvmOverloads constructor(
    private val sourceList: StringListBinding? = null,
    private val operator: TransformedStringListBindingOperator? = null
) {
    fun sourceList(): StringListBinding? = sourceList

    fun operator(): TransformedStringListBindingOperator? = operator
}
