/*
 * Holds an upsell card's content as an immutable value: a required title, button text and detail,
 * plus an optional subtitle. toBuilder copies every field into a mutable Builder, so a caller can
 * change a few fields and call build to get a new instance. The companion offers three starting
 * points: an empty builder, a stub filled from RandomUtil and UpsellCardDetail.stub, and a builder
 * seeded from such a stub. JSON mapping goes through the adapter class named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpsellCard_GsonTypeAdapter::class)
data class UpsellCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("primaryButtonText") val primaryButtonText: String,
    @get:JvmName("upsellCardDetail") val upsellCardDetail: UpsellCardDetail
) {

    fun toBuilder(): Builder {
        return Builder(title, subtitle, primaryButtonText, upsellCardDetail)
    }


    /**
     * Every builder field is nullable so a builder can start empty; the non-null rule for title,
     * primaryButtonText and upsellCardDetail is enforced only in build.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var primaryButtonText: String? = null,
        private var upsellCardDetail: UpsellCardDetail? = null
    ) {

        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun primaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }
        fun upsellCardDetail(upsellCardDetail: UpsellCardDetail) = apply { this.upsellCardDetail = upsellCardDetail }
        /**
         * Checks the required fields in order title, primaryButtonText, upsellCardDetail and
         * throws NullPointerException for the first one missing; a null subtitle passes through
         * because the card allows it.
         */
        fun build(): UpsellCard {
            return UpsellCard(
                    title ?: throw NullPointerException("title is null!"),
                    subtitle,
                    primaryButtonText ?: throw NullPointerException("primaryButtonText is null!"),
                    upsellCardDetail ?: throw NullPointerException("upsellCardDetail is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = UpsellCard.stub().toBuilder()

        @JvmStatic
        fun stub() = UpsellCard(
                title = RandomUtil.randomString(),
                subtitle = RandomUtil.nullableRandomString(),
                primaryButtonText = RandomUtil.randomString(),
                upsellCardDetail = UpsellCardDetail.stub())
    }
}
