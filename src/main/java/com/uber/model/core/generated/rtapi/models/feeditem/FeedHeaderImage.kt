/*
 * Wraps an optional image URL for a feed header and is serialized with Gson through the named
 * adapter. It offers a chainable Builder, a toBuilder() copy and a builder seeded from stub().
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedHeaderImage_GsonTypeAdapter::class)
data class FeedHeaderImage constructor(
        @get:JvmName("imageUrl") val imageUrl: String? = null
) {
    fun toBuilder(): Builder = Builder(imageUrl)

    open class Builder(private var imageUrl: String? = null) {
        open fun imageUrl(imageUrl: String?): Builder = apply {
            this.imageUrl = imageUrl
        }

        // The URL defaults to null, so calling build() on a fresh builder() gives an image with no
        // URL.
        open fun build(): FeedHeaderImage = FeedHeaderImage(
                imageUrl = imageUrl
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Seeds the builder from stub(), so its URL comes from RandomUtil rather than starting at
         * null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FeedHeaderImage = FeedHeaderImage(
                imageUrl = RandomUtil.nullableRandomString()
        )
    }
}
