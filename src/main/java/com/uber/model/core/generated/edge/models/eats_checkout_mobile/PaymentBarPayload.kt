/*
 * Holds what the payment bar receives: an optional tooltip and an optional list of
 * PaymentBarAction values. The object is immutable. The Builder accepts any List, and build()
 * copies it into a Guava ImmutableList, while toBuilder, copy and builderWithDefaults start from
 * existing values. equals and hashCode compare both fields through the accessors. toString is
 * rebuilt on every call rather than cached as in PaymentBarAction.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBarPayload_GsonTypeAdapter::class)
open class PaymentBarPayload constructor(
    paymentBarTooltip: PaymentBarTooltip? = null,
    asyncActions: ImmutableList<PaymentBarAction>? = null
) {
    /**
     * A null list and an empty list are different states: they fail equals, and in hashCode null
     * adds 0 while an empty list adds 1 under the List hash contract.
     */
    private val paymentBarTooltip: PaymentBarTooltip?
    private val asyncActions: ImmutableList<PaymentBarAction>?
    init {
        this.paymentBarTooltip = paymentBarTooltip
        this.asyncActions = asyncActions
    }

    open fun paymentBarTooltip(): PaymentBarTooltip? {
        return paymentBarTooltip
    }

    open fun asyncActions(): ImmutableList<PaymentBarAction>? {
        return asyncActions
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
        fun stub(): PaymentBarPayload {
            return PaymentBarPayload(
                paymentBarTooltip = RandomUtil.nullableOf { PaymentBarTooltip.stub() },
                asyncActions = RandomUtil.nullableRandomListOf { PaymentBarAction.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    open fun toBuilder(): Builder {
        return Builder(
            paymentBarTooltip = paymentBarTooltip(),
            asyncActions = asyncActions()
        )
    }

    operator fun component1(): PaymentBarTooltip? {
        return paymentBarTooltip()
    }

    operator fun component2(): ImmutableList<PaymentBarAction>? {
        return asyncActions()
    }

    fun copy(
        paymentBarTooltip: PaymentBarTooltip? = this.paymentBarTooltip(),
        asyncActions: ImmutableList<PaymentBarAction>? = this.asyncActions()
    ): PaymentBarPayload {
        return PaymentBarPayload(paymentBarTooltip, asyncActions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentBarPayload) {
            return false
        }
        if (paymentBarTooltip() != other.paymentBarTooltip()) {
            return false
        }
        // List equality goes element by element in order using PaymentBarAction.equals, so the
        // same actions in another order are unequal.
        if (asyncActions() != other.asyncActions()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with no tooltip and an empty asyncActions list, the result is 0 * 31 + 1 = 1.
        return (paymentBarTooltip()?.hashCode() ?: 0) * 31 + (asyncActions()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PaymentBarPayload(paymentBarTooltip=${paymentBarTooltip()}, asyncActions=${asyncActions()})"
    }
        
    open class Builder(
        private var paymentBarTooltip: PaymentBarTooltip? = null,
        private var asyncActions: List<PaymentBarAction>? = null
    ) {
        open fun paymentBarTooltip(paymentBarTooltip: PaymentBarTooltip?): Builder = apply {
            this.paymentBarTooltip = paymentBarTooltip
        }

        open fun asyncActions(asyncActions: List<PaymentBarAction>?): Builder = apply {
            this.asyncActions = asyncActions
        }

        open fun build(): PaymentBarPayload {
            return PaymentBarPayload(
                paymentBarTooltip = this.paymentBarTooltip,
                asyncActions = this.asyncActions
                    ?.let { ImmutableList.copyOf(it) }
            )
        }
    }
        
}
