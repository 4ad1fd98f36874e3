/*
 * Holds the two optional presentation states for a payment-options response, a payment bar state
 * and a payment switcher state, and both default to null. Gson conversion goes through the adapter
 * named in the annotation. The Builder, reached through builder() or toBuilder(), gives a
 * chainable way to assemble or copy a response. stub and builderWithDefaults produce instances
 * whose fields are filled through RandomUtil.nullableOf.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPaymentOptionsForAnyUseCaseResponse_GsonTypeAdapter::class)
data class GetPaymentOptionsForAnyUseCaseResponse(
    @get:JvmName("paymentBarState") val paymentBarState: PaymentBarState? = null,
    @get:JvmName("paymentSwitcherState") val paymentSwitcherState: PaymentSwitcherState? = null
) {
    /**
     * The check order is identity, then type, then equality of each field, so the result depends
     * on the nested state types' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is GetPaymentOptionsForAnyUseCaseResponse) {
            return false
        }
        return paymentBarState == other.paymentBarState
                && paymentSwitcherState == other.paymentSwitcherState
    }

    override fun hashCode(): Int {
        // A null field counts as 0. If both fields are null the result is 0, and if only the bar
        // state is null the result is the switcher state's hash.
        return (paymentBarState?.hashCode() ?: 0) * 31 + (paymentSwitcherState?.hashCode() ?: 0)
    }

    /**
     * A null field is appended as the text "null", for example
     * GetPaymentOptionsForAnyUseCaseResponse(paymentBarState=null, paymentSwitcherState=null).
     */
    override fun toString(): String {
        return buildString {
            append("GetPaymentOptionsForAnyUseCaseResponse")
            append("(")
            append("paymentBarState=")
            append(paymentBarState)
            append(", ")
            append("paymentSwitcherState=")
            append(paymentSwitcherState)
            append(")")
        }
    }

    /**
     * The Builder receives the current field references, so the nested state objects are shared
     * with this instance rather than copied.
     */
    fun toBuilder(): Builder = Builder(
        paymentBarState = paymentBarState,
        paymentSwitcherState = paymentSwitcherState
    )

    class Builder(
        private var paymentBarState: PaymentBarState? = null,
        private var paymentSwitcherState: PaymentSwitcherState? = null
    ) {
        // Each setter returns the same builder for chaining, and passing null clears the field.
        fun paymentBarState(paymentBarState: PaymentBarState?): Builder = apply { this.paymentBarState = paymentBarState }

        fun paymentSwitcherState(paymentSwitcherState: PaymentSwitcherState?): Builder = apply { this.paymentSwitcherState = paymentSwitcherState }

        // Every call creates a new response from the builder's current values, so one builder can
        // produce several responses.
        fun build(): GetPaymentOptionsForAnyUseCaseResponse {
            return GetPaymentOptionsForAnyUseCaseResponse(
                paymentBarState = paymentBarState,
                paymentSwitcherState = paymentSwitcherState
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetPaymentOptionsForAnyUseCaseResponse {
            return GetPaymentOptionsForAnyUseCaseResponse(
                paymentBarState = RandomUtil.nullableOf(PaymentBarState.Companion::stub),
                paymentSwitcherState = RandomUtil.nullableOf(PaymentSwitcherState.Companion::stub)
            )
        }
    }
}
