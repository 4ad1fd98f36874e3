package com.uber.model.core.generated.bindings.model

/**
 * True when the source boolean binding resolves to no value.
 */
data class BooleanIsNullBooleanBinding @JvmOverloads constructor(
    private val sourceBinding: BooleanBinding? = null
) {
    fun sourceBinding(): BooleanBinding? = sourceBinding
}
