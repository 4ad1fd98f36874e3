/*
 * Holds an image's required height, width and URL, plus optional guinness and format fields, as an
 * immutable value serialized through ImageData_GsonTypeAdapter. Changes go through a Builder:
 * toBuilder copies every field out, each setter returns the same Builder for chaining, and build
 * creates a new value. stub fills each field from RandomUtil, and builderWithDefaults starts a
 * Builder from such a stub so callers override only the fields they need.
 */
package com.uber.model.core.generated.presentation.models.imagedata

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.marketplace.fulfillment.models.references.URL
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ImageData_GsonTypeAdapter::class)
data class ImageData(
    @get:JvmName("height") val height: Short,
    @get:JvmName("width") val width: Short,
    @get:JvmName("url") val url: URL,
    @get:JvmName("guinness") val guinness: Boolean? = null,
    @get:JvmName("format") val format: AssetFormat? = null
) {
    inline fun toBuilder() = Builder(height, width, url, guinness, format)
    open class Builder(
        private var height: Short? = null,
        private var width: Short? = null,
        private var url: URL? = null,
        private var guinness: Boolean? = null,
        private var format: AssetFormat? = null
    ) {
        fun height(height: Short) = apply { this.height = height }
        fun width(width: Short) = apply { this.width = width }
        fun url(url: URL) = apply { this.url = url }
        fun guinness(guinness: Boolean?) = apply { this.guinness = guinness }
        fun format(format: AssetFormat?) = apply { this.format = format }
        // Checks height, then width, then url, and throws NullPointerException naming the first
        // one still unset. guinness and format may stay null.
        fun build() = ImageData(
            height = height ?: throw NullPointerException("height is null!"),
            width = width ?: throw NullPointerException("width is null!"),
            url = url ?: throw NullPointerException("url is null!"),
            guinness = guinness,
            format = format
        )
    }

    companion object {
        @JvmStatic
        inline fun builder() = Builder()

        @JvmStatic
        inline fun builderWithDefaults(): Builder = ImageData.stub().toBuilder()

        @JvmStatic
        fun stub() = ImageData(
            height = RandomUtil.randomShort(),
            width = RandomUtil.randomShort(),
            url = RandomUtil.randomUrlTypedef(URL.Companion::wrap) as URL,
            guinness = RandomUtil.nullableRandomBoolean(),
            format = RandomUtil.nullableRandomMemberOf(AssetFormat::class.java)
        )
    }
}
