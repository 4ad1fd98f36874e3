/*
 * Value holder pairing a source string binding with an operator. Both default to null, and
 * @JvmOverloads gives Java zero-, one- and two-argument constructors.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Transforms the source string with operator.
 */
data class TransformedStringBinding @JvmOverloads constructor(
    private val sourceString: StringBinding? = null,
    private val operator: TransformedStringBindingOperator? = null
) {
    fun sourceString(): StringBinding? = sourceString

    fun operator(): TransformedStringBindingOperator? = operator
}
