/*
 * Holds one text row of a pin entry view: required text plus optional position, style and size,
 * which default to CENTER, PRIMARY and P in both the constructor and the Builder. A row is made
 * through builder() and build(), copied for edits through toBuilder(), or filled with random
 * values through builderWithDefaults() and stub().
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.commonview.Style
import com.uber.model.core.generated.rtapi.models.commonview.TextPosition
import com.uber.model.core.generated.rtapi.models.commonview.TextSize
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinEntryViewTextRow_GsonTypeAdapter::class)
@ThriftElement
data class PinEntryViewTextRow(
    @Property @get:JvmName("text") val text: String,
    @Property @get:JvmName("position") val position: TextPosition? = TextPosition.CENTER,
    @Property @get:JvmName("style") val style: Style? = Style.PRIMARY,
    @Property @get:JvmName("size") val size: TextSize? = TextSize.P
) {

    /**
     * Builder fields start at the same defaults as the data class, so a builder on which only
     * text() is called builds a row equal to PinEntryViewTextRow(text).
     */
    @ThriftElement.Builder
    class Builder(
        private var text: String? = null,
        private var position: TextPosition? = TextPosition.CENTER,
        private var style: Style? = Style.PRIMARY,
        private var size: TextSize? = TextSize.P
    ) {

        fun text(text: String) = apply { this.text = text }

        /**
         * Passing null stores null rather than restoring CENTER, so a caller can clear the
         * default; style() and size() behave the same way.
         */
        fun position(position: TextPosition?) = apply { this.position = position }

        fun style(style: Style?) = apply { this.style = style }

        fun size(size: TextSize?) = apply { this.size = size }

        @RequiredMethods("text")
        fun build(): PinEntryViewTextRow {
            // text has no default, so build() throws NullPointerException when text() was never
            // called, while the other three fields pass through even when null.
            val text = this.text ?: throw NullPointerException("text is null!")
            return PinEntryViewTextRow(
                    text = text,
                    position = position,
                    style = style,
                    size = size
            )
        }
    }

    /**
     * Copies every field into a new Builder, so changes made on it leave this row untouched.
     */
    fun toBuilder(): Builder {
        return Builder(
                text = text,
                position = position,
                style = style,
                size = size
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .text(RandomUtil.randomString())
                .position(RandomUtil.nullableRandomMemberOf(TextPosition::class.java))
                .style(RandomUtil.nullableRandomMemberOf(Style::class.java))
                .size(RandomUtil.nullableRandomMemberOf(TextSize::class.java))
        }

        @JvmStatic
        fun stub(): PinEntryViewTextRow {
            return builderWithDefaults().build()
        }
    }
}
