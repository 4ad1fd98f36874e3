/*
 * Models a tagged union where the type field says which case is active, and IMAGES carries its
 * data in the images list. Instances come from the createImages and createUnknown factories, the
 * Builder, or the random stub. builderWithDefaults copies a stub's fields into a Builder through
 * toBuilder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CardElements_GsonTypeAdapter::class)
data class CardElements(
    @get:JvmName("images") val images: ImmutableList<Image>? = null,
    @get:JvmName("type") val type: CardElementsUnionType = CardElementsUnionType.UNKNOWN
) {

    /**
     * Built once per instance on first use and then reused; the vals never change, so the cached
     * text stays accurate.
     */
    internal val _toString: String by lazy {
        "CardElements(" + "type=$type, " + "images=${images.toString()}" + ")"
    }

    override fun toString(): String = _toString

    fun isUnknown(): Boolean = type == CardElementsUnionType.UNKNOWN

    fun isImages(): Boolean = type == CardElementsUnionType.IMAGES

    internal fun toBuilder() = Builder(
        images = images,
        type = type
    )

    open class Builder(
        private var images: List<Image>? = null,
        private var type: CardElementsUnionType? = CardElementsUnionType.UNKNOWN
    ) {
        open fun images(images: List<Image>?): Builder = apply { this.images = images }
        open fun type(type: CardElementsUnionType): Builder = apply { this.type = type }
        // A null type can only come from passing null to the Builder constructor, since the setter
        // takes non-null; build then throws NullPointerException.
        open fun build(): CardElements = CardElements(
            images = images?.let { ImmutableList.copyOf(it) },
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Type and images are drawn independently, so a stub can be UNKNOWN yet still hold images.
         */
        @JvmStatic
        fun stub() = CardElements(
            images = RandomUtil.nullableRandomListOf(Image.Companion::stub)?.let { ImmutableList.copyOf(it) },
            type = RandomUtil.randomMemberOf(CardElementsUnionType::class.java)
        )

        /**
         * The tag is IMAGES even when images is null.
         */
        @JvmStatic
        fun createImages(images: ImmutableList<Image>?) = CardElements(
            images = images,
            type = CardElementsUnionType.IMAGES
        )

        /**
         * Unknown union value
         *
         * @return Unknown union
         */
        @JvmStatic
        fun createUnknown() = CardElements(
            type = CardElementsUnionType.UNKNOWN
        )
    }
}
