package com.uber.model.core.generated.bindings.model

/**
 * Compares two bindings with operator. Carries only the fields its retriever and the binding
 * resolver read; Gson fills it reflectively and skips the server's other keys.
 */
open class DoubleComparisonBooleanBinding @JvmOverloads constructor(
    val firstBinding: DoubleBinding? = null,
    val secondBinding: DoubleBinding? = null,
    val operator: DoubleComparisonBooleanBindingOperator? = null,
) {
    fun firstBinding(): DoubleBinding? = firstBinding

    fun secondBinding(): DoubleBinding? = secondBinding

    fun operator(): DoubleComparisonBooleanBindingOperator? = operator
}
