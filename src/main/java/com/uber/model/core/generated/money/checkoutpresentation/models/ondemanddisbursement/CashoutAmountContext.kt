package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(CashoutAmountContext_GsonTypeAdapter::class)
data class CashoutAmountContext(
    @get:JvmName("constraints") val constraints: ImmutableList<AmountValidationConstraint>? = null,
    @get:JvmName("actionableMessage") val actionableMessage: ActionableMessage? = null
) {
    /**
     * The stored constraints are handed to a constructor that takes a List, so build() wraps them
     * again with ImmutableList.a.
     */
    open fun toBuilder(): Builder {
        return Builder(constraints, actionableMessage)
    }

    /**
     * Builder class for CashoutAmountContext
     */
    open class Builder {
        /**
         * Kept as a plain List while building; wrapping happens only in build().
         */
        private var constraints: List<AmountValidationConstraint>? = null
        private var actionableMessage: ActionableMessage? = null

        constructor() {}
        constructor(
            constraints: List<AmountValidationConstraint>?,
            actionableMessage: ActionableMessage?
        ) {
            this.constraints = constraints
            this.actionableMessage = actionableMessage
        }

        open fun constraints(constraints: List<AmountValidationConstraint>?): Builder {
            this.constraints = constraints
            return this
        }

        open fun actionableMessage(actionableMessage: ActionableMessage?): Builder {
            this.actionableMessage = actionableMessage
            return this
        }

        /**
         * A null list stays null and is not wrapped; any non-null one, even an empty one, goes
         * through ImmutableList.a.
         */
        open fun build(): CashoutAmountContext {
            return CashoutAmountContext(
                    constraints = if (constraints == null) null else ImmutableList.copyOf(
                            constraints),
                    actionableMessage = actionableMessage)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CashoutAmountContext {
            // Same rule as build(): a null random list stays null, and any other list is wrapped
            // with ImmutableList.a.
            return CashoutAmountContext(
                    constraints = RandomUtil.nullableRandomListOf { AmountValidationConstraint.stub() }
                            ?.let { ImmutableList.copyOf(
                                    it) },
                    actionableMessage = RandomUtil.nullableOf { ActionableMessage.stub() })
        }
    }
}
