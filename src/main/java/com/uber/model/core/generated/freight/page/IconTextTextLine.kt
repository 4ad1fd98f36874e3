/*
 * Describes one line of text with an optional color and size, built either directly or through a
 * chainable Builder. toBuilder seeds a Builder from an existing line, each setter overwrites one
 * field and returns the same Builder, and build() copies the three fields unchanged into a new
 * instance. stub() follows the same path from builderWithDefaults.
 */
package com.uber.model.core.generated.freight.page

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IconTextTextLine_GsonTypeAdapter::class)
@ThriftElement
data class IconTextTextLine(
    @get:JvmName("text") @Property
    val text: String? = null,
    @get:JvmName("color") @Property
    val color: IconTextTextLineColor? = IconTextTextLineColor.UNKNOWN,
    @get:JvmName("size") @Property
    val size: IconTextTextLineSize? = IconTextTextLineSize.UNKNOWN
) {

    fun toBuilder(): Builder = Builder(
        text = text,
        color = color,
        size = size
    )

    /**
     * The defaults match the data class, so builder().build() equals IconTextTextLine(), with text
     * null and both color and size UNKNOWN.
     */
    @ThriftElement.Builder
    class Builder(
        private var text: String? = null,
        private var color: IconTextTextLineColor? = IconTextTextLineColor.UNKNOWN,
        private var size: IconTextTextLineSize? = IconTextTextLineSize.UNKNOWN
    ) {

        fun text(text: String?): Builder = apply {
            this.text = text
        }

        // Null is stored as given, so a built line can have a null color rather than UNKNOWN.
        fun color(color: IconTextTextLineColor?): Builder = apply {
            this.color = color
        }

        fun size(size: IconTextTextLineSize?): Builder = apply {
            this.size = size
        }

        fun build(): IconTextTextLine {
            val text = text
            val color = color
            val size = size
            return IconTextTextLine(
                text = text,
                color = color,
                size = size
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        /**
         * Sets text, color and size from RandomUtil helpers.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .text(RandomUtil.nullableRandomString())
            .color(RandomUtil.nullableRandomMemberOf(IconTextTextLineColor::class.java))
            .size(RandomUtil.nullableRandomMemberOf(IconTextTextLineSize::class.java))

        @JvmStatic
        fun stub(): IconTextTextLine = builderWithDefaults().build()
    }
}
