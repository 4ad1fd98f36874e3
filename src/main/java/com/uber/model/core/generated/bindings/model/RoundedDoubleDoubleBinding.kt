/*
 * Holds three nullable values, each defaulting to null and exposed only through a same-named
 * function. @JvmOverloads adds Java constructors for shorter argument lists.
 */
package com.uber.model.core.generated.bindings.model

/**
 * Rounds the source double to digit fraction digits.
 */
data class RoundedDoubleDoubleBinding @JvmOverloads constructor(
    private val sourceDouble: DoubleBinding? = null,
    private val option: RoundedDoubleDoubleBindingOption? = null,
    private val digit: Int? = null
) {
    fun sourceDouble(): DoubleBinding? = sourceDouble

    fun option(): RoundedDoubleDoubleBindingOption? = option

    fun digit(): Int? = digit
}
