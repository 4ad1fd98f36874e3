/*
 * Holds an upsell card in which only the title is required, while the subtitle, action and image
 * URL are optional; unlike UpsellCard, it has no button text or detail field. toBuilder copies all
 * four fields into a Builder for edits, and build turns them back into an immutable card. The
 * companion supplies an empty builder, a random stub and a builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpsellCardV2_GsonTypeAdapter::class)
data class UpsellCardV2(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("upsellCardAction") val upsellCardAction: UpsellCardAction? = null,
    @get:JvmName("imageURL") val imageURL: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(title, subtitle, upsellCardAction, imageURL)
    }


    /**
     * All fields start null, so a new Builder has nothing set until a setter runs; each setter
     * returns the builder for chaining.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var upsellCardAction: UpsellCardAction? = null,
        private var imageURL: String? = null
    ) {

        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun upsellCardAction(upsellCardAction: UpsellCardAction?) = apply { this.upsellCardAction = upsellCardAction }
        fun imageURL(imageURL: String?) = apply { this.imageURL = imageURL }
        /**
         * Only title is checked here; the three optional fields are passed on as they stand, so
         * calling build after setting only title succeeds.
         */
        fun build(): UpsellCardV2 {
            return UpsellCardV2(
                    title ?: throw NullPointerException("title is null!"),
                    subtitle,
                    upsellCardAction,
                    imageURL)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = UpsellCardV2.stub().toBuilder()

        /**
         * Title always gets a randomString value, while the optional fields come from RandomUtil's
         * nullable helpers, so title is the only field sure to be non-null in a stub.
         */
        @JvmStatic
        fun stub() = UpsellCardV2(
                title = RandomUtil.randomString(),
                subtitle = RandomUtil.nullableRandomString(),
                upsellCardAction = RandomUtil.nullableOf(UpsellCardAction.Companion::stub),
                imageURL = RandomUtil.nullableRandomString())
    }
}
