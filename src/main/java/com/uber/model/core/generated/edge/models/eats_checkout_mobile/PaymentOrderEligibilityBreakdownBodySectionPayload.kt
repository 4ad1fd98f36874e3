/*
 * Immutable holder of four optional values, a payload type, a title and a subtitle RichText, and a
 * list of line-item section payloads, kept in private vals and read through open accessor methods.
 * It is a plain open class, not a data class, so equals, hashCode and toString are written out
 * over the same four fields and must be kept in step when a field is added. Builder collects
 * values, and build passes them to the constructor by position.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PaymentOrderEligibilityBreakdownBodySectionPayload_GsonTypeAdapter::class)
open class PaymentOrderEligibilityBreakdownBodySectionPayload(
    private val payloadType: EligibilityPayloadType? = null,
    private val title: RichText? = null,
    private val subtitle: RichText? = null,
    private val lineItemsSectionEligibilityPayload: ImmutableList<LineItemsSectionEligibilityPayload>? = null
) {
    open fun payloadType(): EligibilityPayloadType? = payloadType
    open fun title(): RichText? = title
    open fun subtitle(): RichText? = subtitle
    open fun lineItemsSectionEligibilityPayload(): ImmutableList<LineItemsSectionEligibilityPayload>? = lineItemsSectionEligibilityPayload

    /**
     * is accepts subclasses too, so a subclass instance with equal fields compares equal. Kotlin's
     * == on nullable fields is null-safe, so two nulls match.
     */
    override fun equals(other: Any?): Boolean = other is PaymentOrderEligibilityBreakdownBodySectionPayload && payloadType == other.payloadType && title == other.title && subtitle == other.subtitle && lineItemsSectionEligibilityPayload == other.lineItemsSectionEligibilityPayload

    /**
     * Hashes the same four fields that equals compares, which keeps the two consistent. With all
     * fields null the result is 31^4 = 923521.
     */
    override fun hashCode(): Int = java.util.Objects.hash(payloadType, title, subtitle, lineItemsSectionEligibilityPayload)

    override fun toString(): String = "PaymentOrderEligibilityBreakdownBodySectionPayload(payloadType=$payloadType, title=$title, subtitle=$subtitle, lineItemsSectionEligibilityPayload=$lineItemsSectionEligibilityPayload)"

    open class Builder(
        private var payloadType: EligibilityPayloadType? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var lineItemsSectionEligibilityPayload: ImmutableList<LineItemsSectionEligibilityPayload>? = null
    ) {
        open fun payloadType(payloadType: EligibilityPayloadType?) = apply { this.payloadType = payloadType }
        open fun title(title: RichText?) = apply { this.title = title }
        open fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        open fun lineItemsSectionEligibilityPayload(lineItemsSectionEligibilityPayload: ImmutableList<LineItemsSectionEligibilityPayload>?) = apply { this.lineItemsSectionEligibilityPayload = lineItemsSectionEligibilityPayload }
        /**
         * Arguments are positional and must follow the constructor order. title and subtitle are
         * both RichText, so swapping them would still compile and silently exchange the two
         * values.
         */
        open fun build(): PaymentOrderEligibilityBreakdownBodySectionPayload = PaymentOrderEligibilityBreakdownBodySectionPayload(payloadType, title, subtitle, lineItemsSectionEligibilityPayload)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentOrderEligibilityBreakdownBodySectionPayload = PaymentOrderEligibilityBreakdownBodySectionPayload()
    }
}
