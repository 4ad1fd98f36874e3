/*
 * Pairs an optional header payload with an optional body payload, both null by default, behind
 * open accessors. equals and hashCode defer to the two nested values, so two breakdowns match when
 * their headers and bodies are equal by those types' own equals. Builder and stub follow the same
 * pattern of starting empty.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PaymentOrderEligibilityBreakdownPayload_GsonTypeAdapter::class)
open class PaymentOrderEligibilityBreakdownPayload(
    private val headerPayload: PaymentOrderEligibilityBreakdownHeaderPayload? = null,
    private val bodyPayload: PaymentOrderEligibilityBreakdownBodyPayload? = null
) {
    open fun headerPayload(): PaymentOrderEligibilityBreakdownHeaderPayload? = headerPayload
    open fun bodyPayload(): PaymentOrderEligibilityBreakdownBodyPayload? = bodyPayload

    /**
     * Two instances with the same header and no body compare equal, because null == null holds in
     * Kotlin.
     */
    override fun equals(other: Any?): Boolean = other is PaymentOrderEligibilityBreakdownPayload && headerPayload == other.headerPayload && bodyPayload == other.bodyPayload

    override fun hashCode(): Int = java.util.Objects.hash(headerPayload, bodyPayload)

    override fun toString(): String = "PaymentOrderEligibilityBreakdownPayload(headerPayload=$headerPayload, bodyPayload=$bodyPayload)"

    open class Builder(
        private var headerPayload: PaymentOrderEligibilityBreakdownHeaderPayload? = null,
        private var bodyPayload: PaymentOrderEligibilityBreakdownBodyPayload? = null
    ) {
        open fun headerPayload(headerPayload: PaymentOrderEligibilityBreakdownHeaderPayload?) = apply { this.headerPayload = headerPayload }
        open fun bodyPayload(bodyPayload: PaymentOrderEligibilityBreakdownBodyPayload?) = apply { this.bodyPayload = bodyPayload }
        /**
         * With no setter called, this yields an instance equal to stub().
         */
        open fun build(): PaymentOrderEligibilityBreakdownPayload = PaymentOrderEligibilityBreakdownPayload(headerPayload, bodyPayload)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentOrderEligibilityBreakdownPayload = PaymentOrderEligibilityBreakdownPayload()
    }
}
