/*
 * Wraps one required payment type selection as an analytics event and writes it into a string map
 * under a prefix the caller gives. The event is immutable, so toBuilder() and copy() produce
 * altered instances. Builder.build() refuses to create an event until paymentType has been set.
 * stub() picks a random value through RandomUtil, and builderWithDefaults() seeds a builder from
 * that stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
open class PaymentTypeSelectionMetadata(
    @get:JvmName("paymentType") open val paymentType: PaymentTypeAnalyticsSelection
) : BaseEvent() {

    /**
     * Create a builder initialized with this object.
     */
    open fun toBuilder(): Builder = Builder(
        paymentType = paymentType
    )

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED")
    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // paymentType is non-null, so this key is always present, written as the value's
        // toString().
        map.put(prefix + "paymentType", paymentType.toString())
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    fun component1(): PaymentTypeAnalyticsSelection = paymentType

    fun copy(paymentType: PaymentTypeAnalyticsSelection = this.paymentType): PaymentTypeSelectionMetadata =
        PaymentTypeSelectionMetadata(paymentType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTypeSelectionMetadata) return false
        // Equality rests on paymentType alone, matching hashCode(), so equal events hash alike.
        return paymentType == other.paymentType
    }

    override fun hashCode(): Int = paymentType.hashCode()

    override fun toString(): String = "PaymentTypeSelectionMetadata(paymentType=$paymentType)"

    /**
     * Builder for PaymentTypeSelectionMetadata
     */
    open class Builder(
        private var paymentType: PaymentTypeAnalyticsSelection? = null
    ) {

        open fun paymentType(paymentType: PaymentTypeAnalyticsSelection): Builder = apply {
            this.paymentType = paymentType
        }

        /**
         * If paymentType is unset, build() reports "paymentType is null!" through the Logger and
         * then throws NullPointerException. The parameter of paymentType() is non-null, so once
         * the setter has been called the field cannot be cleared.
         */
        open fun build(): PaymentTypeSelectionMetadata {
            return PaymentTypeSelectionMetadata(
                paymentType = paymentType ?: throw NullPointerException("paymentType is null!").also { Logger.forEvent("analytics_event_creation_failed").report("paymentType is null!") },
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() =
            PaymentTypeSelectionMetadata(
                paymentType = RandomUtil.randomMemberOf(PaymentTypeAnalyticsSelection::class.java),
            )

    }
}
