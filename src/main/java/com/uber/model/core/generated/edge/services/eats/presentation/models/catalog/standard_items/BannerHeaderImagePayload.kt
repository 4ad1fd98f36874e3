/*
 * Holds a banner header image as an immutable nullable url plus nullable PlatformSpacingUnit width
 * and height. toBuilder copies the fields into a mutable Builder, whose chained setters overwrite
 * them before build makes a new instance. The companion offers an empty Builder, a
 * RandomUtil-filled stub, and a Builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.internal.RandomUtil

/**
 * Names the Gson type adapter class used to serialize this type.
 */
@GsonSerializable(BannerHeaderImagePayload_GsonTypeAdapter::class)
data class BannerHeaderImagePayload(
    @get:JvmName("url") val url: String? = null,
    @get:JvmName("width") val width: PlatformSpacingUnit? = null,
    @get:JvmName("height") val height: PlatformSpacingUnit? = null
) {
    fun toBuilder() = Builder(
        url = url,
        width = width,
        height = height
    )

    /**
     * Every field starts as null, so builder().build() equals BannerHeaderImagePayload().
     */
    open class Builder(
        private var url: String? = null,
        private var width: PlatformSpacingUnit? = null,
        private var height: PlatformSpacingUnit? = null
    ) {
        // Each setter returns this same Builder through apply, so calls can be chained.
        open fun url(url: String?): Builder = apply { this.url = url }
        open fun width(width: PlatformSpacingUnit?): Builder = apply { this.width = width }
        open fun height(height: PlatformSpacingUnit?): Builder = apply { this.height = height }
        open fun build(): BannerHeaderImagePayload = BannerHeaderImagePayload(
            url = url,
            width = width,
            height = height
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = BannerHeaderImagePayload(
            url = RandomUtil.nullableRandomString(),
            width = RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java),
            height = RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java)
        )

        @JvmStatic
        fun builderWithDefaults(): BannerHeaderImagePayload.Builder {
            // Each call makes a fresh stub, so two Builders from here can hold different values.
            return stub().toBuilder()
        }
    }
}
