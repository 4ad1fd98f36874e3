package com.uber.model.core.generated.bindings.model

/**
 * Compares two bindings with operator. Carries only the fields its retriever and the binding
 * resolver read; Gson fills it reflectively and skips the server's other keys.
 */
open class GenericListComparisonBooleanBinding @JvmOverloads constructor(
    val firstBinding: GenericListBinding? = null,
    val secondBinding: GenericListBinding? = null,
    val operator: GenericListComparisonBooleanBindingOperator? = null,
) {
    fun firstBinding(): GenericListBinding? = firstBinding

    fun secondBinding(): GenericListBinding? = secondBinding

    fun operator(): GenericListComparisonBooleanBindingOperator? = operator
}
