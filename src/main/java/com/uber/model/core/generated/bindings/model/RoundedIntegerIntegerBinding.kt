package com.uber.model.core.generated.bindings.model

/**
 * Rounds the source integer to a multiple of ten to the power digit.
 */
data class RoundedIntegerIntegerBinding @JvmOverloads constructor(
    private val sourceInteger: IntegerBinding? = null,
    private val option: RoundedIntegerIntegerBindingOption? = null,
    private val digit: Int? = null
) {
    fun sourceInteger(): IntegerBinding? = sourceInteger

    fun option(): RoundedIntegerIntegerBindingOption? = option

    fun digit(): Int? = digit
}
