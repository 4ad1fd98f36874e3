package com.uber.model.core.generated.bindings.model

/**
 * Combines two integer bindings with an arithmetic operator.
 */
data class CompositeIntegerBinding @JvmOverloads constructor(
    private val firstBinding: IntegerBinding? = null,
    private val secondBinding: IntegerBinding? = null,
    private val operator: CompositeIntegerBindingOperator? = null
) {
    fun firstBinding(): IntegerBinding? = firstBinding

    fun secondBinding(): IntegerBinding? = secondBinding

    fun operator(): CompositeIntegerBindingOperator? = operator
}
