/*
 * Immutable holder of three optional RichText values and an image URL string, read through open
 * accessors. equals, hashCode and toString are written by hand over those four fields. Builder
 * starts empty, and build hands its values to the constructor in declaration order.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PaymentOrderEligibilityBreakdownHeaderPayload_GsonTypeAdapter::class)
open class PaymentOrderEligibilityBreakdownHeaderPayload(
    private val title: RichText? = null,
    private val subtitle: RichText? = null,
    private val informationIconMetadata: RichText? = null,
    private val imageURL: String? = null
) {
    open fun title(): RichText? = title
    open fun subtitle(): RichText? = subtitle
    open fun informationIconMetadata(): RichText? = informationIconMetadata
    open fun imageURL(): String? = imageURL

    /**
     * Requires an instance of this class or a subclass, then compares all four fields with
     * null-safe ==.
     */
    override fun equals(other: Any?): Boolean = other is PaymentOrderEligibilityBreakdownHeaderPayload && title == other.title && subtitle == other.subtitle && informationIconMetadata == other.informationIconMetadata && imageURL == other.imageURL

    /**
     * Objects.hash weights each position by a different power of 31, so swapping the title and
     * subtitle values usually changes the hash even though the same objects are present.
     */
    override fun hashCode(): Int = java.util.Objects.hash(title, subtitle, informationIconMetadata, imageURL)

    override fun toString(): String = "PaymentOrderEligibilityBreakdownHeaderPayload(title=$title, subtitle=$subtitle, informationIconMetadata=$informationIconMetadata, imageURL=$imageURL)"

    open class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var informationIconMetadata: RichText? = null,
        private var imageURL: String? = null
    ) {
        open fun title(title: RichText?) = apply { this.title = title }
        open fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        open fun informationIconMetadata(informationIconMetadata: RichText?) = apply { this.informationIconMetadata = informationIconMetadata }
        open fun imageURL(imageURL: String?) = apply { this.imageURL = imageURL }
        /**
         * Three RichText parameters sit next to each other, so the order title, subtitle,
         * informationIconMetadata must match the constructor exactly. A swap still compiles.
         */
        open fun build(): PaymentOrderEligibilityBreakdownHeaderPayload = PaymentOrderEligibilityBreakdownHeaderPayload(title, subtitle, informationIconMetadata, imageURL)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentOrderEligibilityBreakdownHeaderPayload = PaymentOrderEligibilityBreakdownHeaderPayload()
    }
}
