/*
 * Stores an image aspect ratio as a nullable width and height pair that Gson serializes through
 * its type adapter. Values move to and from a chainable Builder through toBuilder() and build(),
 * and stub() fills both sides from RandomUtil.nullableRandomInt().
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Aspect ratio configuration for images.
 */
@GsonSerializable(CatalogItemImageAspectRatio_GsonTypeAdapter::class)
data class CatalogItemImageAspectRatio(
    /**
     * Width of the image aspect ratio (e.g., 16 for 16:9).
     */
    @get:JvmName("width")
    val width: Int? = null,
    /**
     * Height of the image aspect ratio (e.g., 9 for 16:9).
     */
    @get:JvmName("height")
    val height: Int? = null
) {

    fun toBuilder(): Builder {
        return Builder(width = width, height = height)
    }

    open class Builder(
        private var width: Int? = null,
        private var height: Int? = null
    ) {
        open fun width(width: Int?) = apply {
            this.width = width
        }
        open fun height(height: Int?) = apply {
            this.height = height
        }
        /**
         * No range check is done, so a zero, negative or null side passes straight into the built
         * value; for 16:9, width is 16 and height is 9, and a reader dividing width by height has
         * to handle 0 and null.
         */
        open fun build(): CatalogItemImageAspectRatio = CatalogItemImageAspectRatio(
            width = width,
            height = height
        )
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder(): Builder = Builder()

        /** Returns a Builder pre-filled with random stub values. */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): CatalogItemImageAspectRatio = CatalogItemImageAspectRatio(
            width = RandomUtil.nullableRandomInt(),
            height = RandomUtil.nullableRandomInt()
        )
    }
}
