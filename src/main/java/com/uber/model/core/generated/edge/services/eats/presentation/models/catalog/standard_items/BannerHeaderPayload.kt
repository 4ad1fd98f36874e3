/*
 * Describes a banner header as an immutable title, subtitle, background colour hex string and
 * nested BannerHeaderImagePayload, all nullable. A Builder gives a way to make a changed copy:
 * toBuilder loads the current fields, setters replace any of them, and build returns a new
 * instance. stub fills the fields through RandomUtil, and it builds the nested RichText and image
 * values by passing their own stub factories to RandomUtil.nullableOf. builderWithDefaults starts
 * a Builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BannerHeaderPayload_GsonTypeAdapter::class)
data class BannerHeaderPayload(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("backgroundColorHex") val backgroundColorHex: String? = null,
    @get:JvmName("imagePayload") val imagePayload: BannerHeaderImagePayload? = null
) {
    fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle,
        backgroundColorHex = backgroundColorHex,
        imagePayload = imagePayload
    )

    /**
     * The Builder holds only references, so a nested RichText or image payload set here is shared
     * with the built object, not copied.
     */
    open class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var backgroundColorHex: String? = null,
        private var imagePayload: BannerHeaderImagePayload? = null
    ) {
        open fun title(title: RichText?): Builder = apply { this.title = title }
        open fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }
        open fun backgroundColorHex(backgroundColorHex: String?): Builder = apply { this.backgroundColorHex = backgroundColorHex }
        open fun imagePayload(imagePayload: BannerHeaderImagePayload?): Builder = apply { this.imagePayload = imagePayload }
        // build can be called more than once, and each call returns a new instance with the fields
        // as they stand.
        open fun build(): BannerHeaderPayload = BannerHeaderPayload(
            title = title,
            subtitle = subtitle,
            backgroundColorHex = backgroundColorHex,
            imagePayload = imagePayload
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The factories are passed as references rather than called here, so RandomUtil.nullableOf
         * decides whether to call them.
         */
        @JvmStatic
        fun stub() = BannerHeaderPayload(
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
            backgroundColorHex = RandomUtil.nullableRandomString(),
            imagePayload = RandomUtil.nullableOf(BannerHeaderImagePayload.Companion::stub)
        )

        @JvmStatic
        fun builderWithDefaults(): BannerHeaderPayload.Builder {
            // Like the image payload's version, this stubs the nested fields too, then opens them
            // for editing.
            return stub().toBuilder()
        }
    }
}
