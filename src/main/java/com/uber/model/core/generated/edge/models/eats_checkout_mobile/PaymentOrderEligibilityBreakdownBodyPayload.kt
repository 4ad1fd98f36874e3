/*
 * Holds an optional list of body section payloads, stored as a Guava ImmutableList. The Builder
 * accepts any List and copies it with ImmutableList.copyOf in build, so later changes to the
 * caller's list do not reach the built value, and copyOf throws on null elements. equals, hashCode
 * and toString all depend only on that list.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentOrderEligibilityBreakdownBodyPayload_GsonTypeAdapter::class)
data class PaymentOrderEligibilityBreakdownBodyPayload(
        @get:JvmName("bodySectionPayloads")
        val bodySectionPayloads: ImmutableList<PaymentOrderEligibilityBreakdownBodySectionPayload>? = null
) {

    fun toBuilder(): Builder = Builder(
            bodySectionPayloads = bodySectionPayloads
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOrderEligibilityBreakdownBodyPayload) return false
        return bodySectionPayloads == other.bodySectionPayloads
    }

    /**
     * Kotlin's nullable hashCode gives 0 when the list is null, which matches equals treating two
     * null lists as equal.
     */
    override fun hashCode(): Int = bodySectionPayloads.hashCode()

    override fun toString(): String =
        "PaymentOrderEligibilityBreakdownBodyPayload(" +
        "bodySectionPayloads=${ bodySectionPayloads }" +
        ")"

    class Builder(
            private var bodySectionPayloads: List<PaymentOrderEligibilityBreakdownBodySectionPayload>? = null
    ) {

        fun bodySectionPayloads(bodySectionPayloads: List<PaymentOrderEligibilityBreakdownBodySectionPayload>?) = apply { this.bodySectionPayloads = bodySectionPayloads }
        fun build(): PaymentOrderEligibilityBreakdownBodyPayload = PaymentOrderEligibilityBreakdownBodyPayload(
            bodySectionPayloads = bodySectionPayloads?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * RandomUtil decides whether the list is null; otherwise each element is a stub of the
         * section payload, copied into an ImmutableList.
         */
        @JvmStatic
        fun stub(): PaymentOrderEligibilityBreakdownBodyPayload = PaymentOrderEligibilityBreakdownBodyPayload(
            bodySectionPayloads = RandomUtil.nullableRandomListOf(PaymentOrderEligibilityBreakdownBodySectionPayload.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
