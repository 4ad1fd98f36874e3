/*
 * Immutable value pairing an optional background color with an optional image for a header item,
 * using the same constructor, copy and Builder round trip as the sibling eater_message models.
 * equals, hashCode, toString and component1/component2 all follow the field order backgroundColor,
 * then image.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(StandardHeaderItem_GsonTypeAdapter::class)
open class StandardHeaderItem(
    @get:JvmName("backgroundColor") open val backgroundColor: BackgroundColor? = null,
    @get:JvmName("image") open val image: Image? = null
) {

    open fun toBuilder(): Builder {
        return Builder(
            backgroundColor,
            image
        )
    }

    operator fun component1(): BackgroundColor? = backgroundColor

    operator fun component2(): Image? = image

    /**
     * Passes the same references into a new instance, so nested values are shared, not cloned.
     */
    fun copy(
        backgroundColor: BackgroundColor? = this.backgroundColor,
        image: Image? = this.image
    ): StandardHeaderItem {
        return StandardHeaderItem(backgroundColor, image)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StandardHeaderItem) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (image != other.image) {
            return false
        }
        return true
    }

    /**
     * Field order matters here: a null backgroundColor with an image hash of 7 gives 0 * 31 + 7 =
     * 7, while a background hash of 7 with no image gives 217.
     */
    override fun hashCode(): Int {
        return (backgroundColor?.hashCode() ?: 0) * 31 + (image?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StandardHeaderItem(backgroundColor=" + backgroundColor + ", image=" + image + ")"
    }

    /**
     * Setters return this Builder through apply so calls chain, and build() reads the current
     * values each time it runs.
     */
    open class Builder(
        private var backgroundColor: BackgroundColor? = null,
        private var image: Image? = null
    ) {

        open fun backgroundColor(backgroundColor: BackgroundColor?): Builder = apply {
            this.backgroundColor = backgroundColor
        }

        open fun image(image: Image?): Builder = apply {
            this.image = image
        }

        open fun build(): StandardHeaderItem {
            return StandardHeaderItem(
                backgroundColor, image
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = StandardHeaderItem.stub().toBuilder()

        /**
         * Each field comes from RandomUtil.nullableOf wrapping the nested type's own stub(), so
         * the result depends on those generators rather than on fixed values.
         */
        @JvmStatic
        fun stub(): StandardHeaderItem {
            return StandardHeaderItem(
                backgroundColor = RandomUtil.nullableOf { BackgroundColor.stub() },
                image = RandomUtil.nullableOf { Image.stub() }
            )
        }
    }
}
