/*
 * Immutable value with two optional IntegerBinding branches and an optional BooleanBinding
 * condition, each defaulting to null. @JvmOverloads gives Java constructors for any leading
 * subset.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.model.core.internal.RandomUtil

/**
 * Picks trueBinding or falseBinding by condition.
 */
data class ConditionalIntegerBinding @JvmOverloads constructor(
    private val trueBinding: IntegerBinding? = null,
    private val falseBinding: IntegerBinding? = null,
    private val condition: BooleanBinding? = null
) {
    fun trueBinding(): IntegerBinding? = trueBinding

    fun falseBinding(): IntegerBinding? = falseBinding

    fun condition(): BooleanBinding? = condition

    companion object {
        /**
         * Each field is produced through RandomUtil, with IntegerBinding's stub for both branches
         * and BooleanBinding's stub for the condition.
         */
        @JvmStatic
        fun stub(): ConditionalIntegerBinding = ConditionalIntegerBinding(
            trueBinding = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
            falseBinding = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
            condition = RandomUtil.nullableOf(BooleanBinding.Companion::stub)
        )
    }
}
