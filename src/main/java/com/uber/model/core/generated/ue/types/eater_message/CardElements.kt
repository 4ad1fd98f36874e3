/*
 * Models a tagged union where type selects the case, IMAGES carrying a list of images and UNKNOWN
 * as the default. isImages and isUnknown compare type against the enum constants by identity. The
 * createImages and createUnknown factories set the case and its field together, while the
 * constructor and Builder let them be set independently. toString is built once and cached, which
 * holds because both fields are read-only.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(CardElements_GsonTypeAdapter::class)
data class CardElements(
    @get:JvmName("images") val images: ImmutableList<Image>? = null,
    @get:JvmName("type") val type: CardElementsUnionType = CardElementsUnionType.UNKNOWN,
) {

    val isImages: Boolean
        get() = type === CardElementsUnionType.IMAGES

    val isUnknown: Boolean
        get() = type === CardElementsUnionType.UNKNOWN

    class Builder(
        private var images: List<Image>? = null,
        private var type: CardElementsUnionType? = CardElementsUnionType.UNKNOWN
    ) {
        fun images(images: List<Image>?) = apply { this.images = images }
        fun type(type: CardElementsUnionType) = apply { this.type = type }
        /**
         * The Builder's type is nullable although its setter takes a non-null value, so this
         * NullPointerException fires only when a Builder is constructed directly with type = null.
         */
        fun build(): CardElements {
            return CardElements(
                images = images?.let { ImmutableList.copyOf(it) },
                type = this.type ?: throw NullPointerException("type is null!")
            )
        }
    }

    override fun toString(): String {
        return _toString
    }

    // Built once on first use and cached.
    internal val _toString: String by lazy { "CardElements(" +
            "type=" + this.type + ", " +
            "images=" + this.images +
            ")"
    }

    /**
     * Internal, so callers outside the module reach a builder only through builder or
     * builderWithDefaults.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            images = images,
            type = type,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CardElements {
            // images and type are drawn independently, so nothing ties the chosen type to whether
            // images is present.
            return CardElements(
                images = RandomUtil.nullableRandomListOf {
                    Image.stub()
                }?.let { ImmutableList.copyOf(it) },
                type = RandomUtil.randomMemberOf(CardElementsUnionType::class.java),
            )
        }

        /** Creates a `CardElements` for the `images` field.  */
        @JvmStatic
        fun createImages(images: ImmutableList<Image>?): CardElements {
            // Accepts null, which gives an IMAGES value with null images for which isImages is
            // still true.
            return CardElements(images = images, type = CardElementsUnionType.IMAGES)
        }

        @JvmStatic
        fun createUnknown(): CardElements {
            return CardElements(images = null, type = CardElementsUnionType.UNKNOWN)
        }
    }
}
