/*
 * Holds five optional values for a sponsored banner header: a background image URL, a
 * call-to-action payload, an ad label, an item ad and a link URL for the label. Instances are
 * read-only; to change one, use copy or toBuilder, the setters and build, each of which returns a
 * new object. The companion's stub fills the fields from RandomUtil, and builderWithDefaults
 * starts a builder from such a stub. The hand-written equals, hashCode, toString and componentN
 * functions give data-class behaviour while the class and its builder stay open for subclassing.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.catalog.catalogitem.ItemAd
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation links this class to the named type adapter, which handles its JSON conversion.
 */
@GsonSerializable(SponsoredDisplayBannerHeaderPayload_GsonTypeAdapter::class)
open class SponsoredDisplayBannerHeaderPayload(
    @get:JvmName("backgroundImageUrl") open val backgroundImageUrl: String? = null,
    @get:JvmName("deeplinkCtaPayload") open val deeplinkCtaPayload: DeeplinkCtaPayload? = null,
    @get:JvmName("adLabel") open val adLabel: TagViewModel? = null,
    @get:JvmName("itemAd") open val itemAd: ItemAd? = null,
    @get:JvmName("adLabelDeeplinkUrl") open val adLabelDeeplinkUrl: String? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = SponsoredDisplayBannerHeaderPayload(
            backgroundImageUrl = RandomUtil.nullableRandomString(),
            deeplinkCtaPayload = RandomUtil.nullableOf { DeeplinkCtaPayload.stub() },
            adLabel = RandomUtil.nullableOf { TagViewModel.stub() },
            itemAd = RandomUtil.nullableOf { ItemAd.stub() },
            adLabelDeeplinkUrl = RandomUtil.nullableRandomString()
        )
    }

    /**
     * The new builder receives the same field references, so the nested payload objects are shared
     * with this instance rather than cloned.
     */
    open fun toBuilder() = Builder(
        backgroundImageUrl = backgroundImageUrl,
        deeplinkCtaPayload = deeplinkCtaPayload,
        adLabel = adLabel,
        itemAd = itemAd,
        adLabelDeeplinkUrl = adLabelDeeplinkUrl
    )

    /**
     * The componentN functions follow constructor order, so val (url, cta, label, ad, link) =
     * payload destructures by position, and reordering them would silently swap values for such
     * callers.
     */
    operator fun component1(): String? = backgroundImageUrl

    operator fun component2(): DeeplinkCtaPayload? = deeplinkCtaPayload

    operator fun component3(): TagViewModel? = adLabel

    operator fun component4(): ItemAd? = itemAd

    operator fun component5(): String? = adLabelDeeplinkUrl

    /**
     * Any argument left out keeps its current value, so copy(adLabel = null) clears only the label
     * and leaves the other four fields as they were.
     */
    fun copy(
        backgroundImageUrl: String? = this.backgroundImageUrl,
        deeplinkCtaPayload: DeeplinkCtaPayload? = this.deeplinkCtaPayload,
        adLabel: TagViewModel? = this.adLabel,
        itemAd: ItemAd? = this.itemAd,
        adLabelDeeplinkUrl: String? = this.adLabelDeeplinkUrl
    ): SponsoredDisplayBannerHeaderPayload = SponsoredDisplayBannerHeaderPayload(
        backgroundImageUrl,
        deeplinkCtaPayload,
        adLabel,
        itemAd,
        adLabelDeeplinkUrl
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check uses is, so an instance of an open subclass can compare equal to a base
        // instance with the same five field values.
        if (other !is SponsoredDisplayBannerHeaderPayload) return false
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (deeplinkCtaPayload != other.deeplinkCtaPayload) return false
        if (adLabel != other.adLabel) return false
        if (itemAd != other.itemAd) return false
        if (adLabelDeeplinkUrl != other.adLabelDeeplinkUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // This folds the fields with a multiplier of 31, and a null field adds 0, so an all-null
        // payload hashes to 0. Any field added to equals must be added here too.
        return ((((backgroundImageUrl?.hashCode() ?: 0) * 31 +
            (deeplinkCtaPayload?.hashCode() ?: 0)) * 31 +
            (adLabel?.hashCode() ?: 0)) * 31 +
            (itemAd?.hashCode() ?: 0)) * 31 +
            (adLabelDeeplinkUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SponsoredDisplayBannerHeaderPayload(backgroundImageUrl=" + backgroundImageUrl +
            ", deeplinkCtaPayload=" + deeplinkCtaPayload + ", adLabel=" + adLabel + ", itemAd=" + itemAd +
            ", adLabelDeeplinkUrl=" + adLabelDeeplinkUrl + ")"
    }

    /**
     * This mutable counterpart holds the same five fields, and each setter returns the builder
     * itself so the calls can be chained.
     */
    open class Builder(
        private var backgroundImageUrl: String? = null,
        private var deeplinkCtaPayload: DeeplinkCtaPayload? = null,
        private var adLabel: TagViewModel? = null,
        private var itemAd: ItemAd? = null,
        private var adLabelDeeplinkUrl: String? = null
    ) {
        open fun backgroundImageUrl(backgroundImageUrl: String?) = apply { this.backgroundImageUrl = backgroundImageUrl }
        open fun deeplinkCtaPayload(deeplinkCtaPayload: DeeplinkCtaPayload?) = apply { this.deeplinkCtaPayload = deeplinkCtaPayload }
        open fun adLabel(adLabel: TagViewModel?) = apply { this.adLabel = adLabel }
        open fun itemAd(itemAd: ItemAd?) = apply { this.itemAd = itemAd }
        open fun adLabelDeeplinkUrl(adLabelDeeplinkUrl: String?) = apply { this.adLabelDeeplinkUrl = adLabelDeeplinkUrl }
        /**
         * Nothing is checked here, so any field may still be null, and each call builds a new
         * instance from the builder's current values.
         */
        open fun build() = SponsoredDisplayBannerHeaderPayload(
            backgroundImageUrl = backgroundImageUrl,
            deeplinkCtaPayload = deeplinkCtaPayload,
            adLabel = adLabel,
            itemAd = itemAd,
            adLabelDeeplinkUrl = adLabelDeeplinkUrl
        )
    }
}
