/*
 * Holds three nullable values exposed through same-named functions. The companion adds a stub
 * factory that fills each field from a RandomUtil call, and @JvmStatic lets Java call it as a
 * static method on this class.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.model.core.internal.RandomUtil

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

    companion object {
        /**
         * sourceInteger is built from IntegerBinding's own stub, passed as a function reference.
         * option is built from the option enum's Class object, so both nested values come from
         * their types' own helpers.
         */
        @JvmStatic
        fun stub(): RoundedIntegerIntegerBinding = RoundedIntegerIntegerBinding(
            sourceInteger = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
            option = RandomUtil.nullableRandomMemberOf(RoundedIntegerIntegerBindingOption::class.java),
            digit = RandomUtil.nullableRandomInt()
        )
    }
}
