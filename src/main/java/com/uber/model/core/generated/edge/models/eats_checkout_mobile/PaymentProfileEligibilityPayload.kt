/*
 * Immutable holder of four optional values, a profile UUID string, a nullable Boolean, a reason
 * string and a list of PaymentRestriction, read through open accessors. equals, hashCode and
 * toString are written by hand over those four fields. Builder collects values, and build passes
 * them to the constructor by position.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PaymentProfileEligibilityPayload_GsonTypeAdapter::class)
open class PaymentProfileEligibilityPayload(
    private val paymentProfileUUID: String? = null,
    private val isEligible: Boolean? = null,
    private val inEligibilityReason: String? = null,
    private val paymentRestrictions: ImmutableList<PaymentRestriction>? = null
) {
    open fun paymentProfileUUID(): String? = paymentProfileUUID
    /**
     * Boolean? has three states: true, false and null when unset. From Java it is a boxed Boolean,
     * so unboxing a null result throws NullPointerException.
     */
    open fun isEligible(): Boolean? = isEligible
    open fun inEligibilityReason(): String? = inEligibilityReason
    open fun paymentRestrictions(): ImmutableList<PaymentRestriction>? = paymentRestrictions

    /**
     * Because isEligible is compared with ==, null and false count as different values.
     */
    override fun equals(other: Any?): Boolean = other is PaymentProfileEligibilityPayload && paymentProfileUUID == other.paymentProfileUUID && isEligible == other.isEligible && inEligibilityReason == other.inEligibilityReason && paymentRestrictions == other.paymentRestrictions

    override fun hashCode(): Int = java.util.Objects.hash(paymentProfileUUID, isEligible, inEligibilityReason, paymentRestrictions)

    override fun toString(): String = "PaymentProfileEligibilityPayload(paymentProfileUUID=$paymentProfileUUID, isEligible=$isEligible, inEligibilityReason=$inEligibilityReason, paymentRestrictions=$paymentRestrictions)"

    open class Builder(
        private var paymentProfileUUID: String? = null,
        private var isEligible: Boolean? = null,
        private var inEligibilityReason: String? = null,
        private var paymentRestrictions: ImmutableList<PaymentRestriction>? = null
    ) {
        open fun paymentProfileUUID(paymentProfileUUID: String?) = apply { this.paymentProfileUUID = paymentProfileUUID }
        /**
         * Passing null resets the flag to unset rather than to false.
         */
        open fun isEligible(isEligible: Boolean?) = apply { this.isEligible = isEligible }
        open fun inEligibilityReason(inEligibilityReason: String?) = apply { this.inEligibilityReason = inEligibilityReason }
        open fun paymentRestrictions(paymentRestrictions: ImmutableList<PaymentRestriction>?) = apply { this.paymentRestrictions = paymentRestrictions }
        /**
         * Positional order matters: paymentProfileUUID and inEligibilityReason are both String?,
         * so swapping them would compile and silently exchange the values.
         */
        open fun build(): PaymentProfileEligibilityPayload = PaymentProfileEligibilityPayload(paymentProfileUUID, isEligible, inEligibilityReason, paymentRestrictions)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentProfileEligibilityPayload = PaymentProfileEligibilityPayload()
    }
}
