/*
 * Holds one styled run of text and converts it to and from the protobuf wire format through
 * ADAPTER, keeping any tag it does not know as raw bytes in unknownItems. Instances come from the
 * constructor, the Builder or copy(), and the builder path leaves unknownItems empty. Equality and
 * hashing cover only the three known fields.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A run of text with its semantic colour and font. Every field is optional.
 */
@GsonSerializable(StyledText_GsonTypeAdapter::class)
data class StyledText @JvmOverloads constructor(
    @get:JvmName("text") val text: String? = null,
    @get:JvmName("color") val color: SemanticTextColor? = null,
    @get:JvmName("font") val font: SemanticFont? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<StyledText, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StyledText) return false
        return text == other.text && color == other.color && font == other.font
    }

    /**
     * Combines the three field hashes with the multiplier 31, counting null as 0. With only text
     * "a" (hash 97), the result is 97*31*31 = 93217. Leaving unknownItems out keeps the hash
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (text?.hashCode() ?: 0)
        result = result * 31 + (color?.hashCode() ?: 0)
        result = result * 31 + (font?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(text, color, font)

    class Builder(
        private var text: String? = null,
        private var color: SemanticTextColor? = null,
        private var font: SemanticFont? = null
    ) {
        fun text(text: String?): Builder = apply { this.text = text }
        fun color(color: SemanticTextColor?): Builder = apply { this.color = color }
        fun font(font: SemanticFont?): Builder = apply { this.font = font }

        // No unknownItems is passed, so every built instance starts with the empty default.
        fun build(): StyledText = StyledText(
            text = text,
            color = color,
            font = font
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is filled through RandomUtil, and stub() builds from this builder, so a stub
         * carries whatever those calls supply rather than an all-null model.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .text(RandomUtil.nullableRandomString())
            .color(RandomUtil.nullableRandomMemberOf(SemanticTextColor::class.java))
            .font(RandomUtil.nullableOf(SemanticFont::stub))

        @JvmStatic
        fun stub(): StyledText = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<StyledText> = object : ProtoAdapter<StyledText>(
            FieldEncoding.LENGTH_DELIMITED,
            StyledText::class
        ) {
            // Must equal the byte count that encode writes, because the size serves as the length
            // prefix when this message is nested. A null field adds nothing, and text "hi" adds 4
            // bytes: one key byte, one length byte and two characters.
            override fun encodedSize(value: StyledText): Int {
                var size = value.unknownItems.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                size += SemanticTextColor.ADAPTER.encodedSizeWithTag(2, value.color)
                size += SemanticFont.ADAPTER.encodedSizeWithTag(3, value.font)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StyledText) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
                SemanticTextColor.ADAPTER.encodeWithTag(writer, 2, value.color)
                SemanticFont.ADAPTER.encodeWithTag(writer, 3, value.font)
                // Unknown bytes are appended after the known fields, so a decoded and re-encoded
                // message keeps its unknown tags, though they may move to the end.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StyledText {
                var text: String? = null
                var color: SemanticTextColor? = null
                var font: SemanticFont? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag yields -1 at the end of this message's bytes. The token from
                    // beginMessage bounds the read and later collects the skipped fields.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A tag repeated in the input overwrites the earlier value, so the last
                        // occurrence wins. A tag such as 4 falls to readUnknownField and is kept
                        // in unknownItems.
                        1 -> text = ProtoAdapter.STRING.decode(reader)
                        2 -> color = SemanticTextColor.ADAPTER.decode(reader)
                        3 -> font = SemanticFont.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return StyledText(
                    text = text,
                    color = color,
                    font = font,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: StyledText): StyledText = value.copy(
                color = value.color?.let { SemanticTextColor.ADAPTER.redact(it) },
                font = value.font?.let { SemanticFont.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
