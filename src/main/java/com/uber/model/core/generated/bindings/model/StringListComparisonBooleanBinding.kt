package com.uber.model.core.generated.bindings.model

/**
 * Compares two bindings with operator. Carries only the fields its retriever and the binding
 * resolver read; Gson fills it reflectively and skips the server's other keys.
 */
open class StringListComparisonBooleanBinding @JvmOverloads constructor(
    val firstBinding: StringListBinding? = null,
    val secondBinding: StringListBinding? = null,
    val operator: StringListComparisonBooleanBindingOperator? = null,
) {
    fun firstBinding(): StringListBinding? = firstBinding

    fun secondBinding(): StringListBinding? = secondBinding

    fun operator(): StringListComparisonBooleanBindingOperator? = operator
}
