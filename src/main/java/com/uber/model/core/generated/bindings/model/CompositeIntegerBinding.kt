/*
 * Immutable value with two optional IntegerBinding operands and an optional
 * CompositeIntegerBindingOperator, each defaulting to null. @JvmOverloads gives Java callers
 * constructors for any leading subset of them.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.model.core.internal.RandomUtil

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

    companion object {
        /**
         * Every field is filled through RandomUtil. The operands are supplied by IntegerBinding's
         * own stub and the operator by the enum's class.
         */
        @JvmStatic
        fun stub(): CompositeIntegerBinding = CompositeIntegerBinding(
            firstBinding = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
            secondBinding = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
            operator = RandomUtil.nullableRandomMemberOf(CompositeIntegerBindingOperator::class.java)
        )
    }
}
