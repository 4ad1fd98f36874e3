/*
 * Holds an item's image URL and watermark content, both nullable strings, as an immutable value
 * with hand-written data-class behaviour. Builder and toBuilder give chained changes that end in
 * build, while stub and builderWithDefaults start from random, possibly null, strings. equals,
 * hashCode and toString all use both fields in the same order.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EaterItemImage_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class EaterItemImage(
    @get:JvmName("imageUrl") open val imageUrl: String? = null,
    @get:JvmName("imageWatermarkContent") open val imageWatermarkContent: String? = null
) {
    /**
     * The builder starts from this instance's two values; later builder changes leave this
     * instance untouched.
     */
    open fun toBuilder(): Builder = Builder(imageUrl, imageWatermarkContent)

    operator fun component1(): String? = imageUrl
    operator fun component2(): String? = imageWatermarkContent

    fun copy(
        imageUrl: String? = this.imageUrl,
        imageWatermarkContent: String? = this.imageWatermarkContent
    ): EaterItemImage = EaterItemImage(imageUrl, imageWatermarkContent)

    /**
     * Both fields compare with null-safe ==, so two images with null URLs and equal watermark
     * content are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EaterItemImage) return false
        return imageUrl == other.imageUrl &&
                imageWatermarkContent == other.imageWatermarkContent
    }

    /**
     * A null imageUrl contributes 0, so the hash is then just the watermark's hash; with both
     * fields null it is 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int =
        (imageUrl?.hashCode() ?: 0) * 31 + (imageWatermarkContent?.hashCode() ?: 0)

    override fun toString(): String =
        "EaterItemImage(imageUrl=$imageUrl, imageWatermarkContent=$imageWatermarkContent)"

    /**
     * Setters return this builder for chaining, and build copies the current two values into a new
     * EaterItemImage each time it is called.
     */
    open class Builder(private var imageUrl: String? = null,
                  private var imageWatermarkContent: String? = null) {
        open fun imageUrl(imageUrl: String?): Builder = apply { this.imageUrl = imageUrl }
        open fun imageWatermarkContent(imageWatermarkContent: String?): Builder = apply { this.imageWatermarkContent = imageWatermarkContent }
        open fun build(): EaterItemImage = EaterItemImage(imageUrl, imageWatermarkContent)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fields left unset keep their random stub values, which may be null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Instance filled with random values.
        @JvmStatic
        fun stub(): EaterItemImage = EaterItemImage(
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString())
    }
}
