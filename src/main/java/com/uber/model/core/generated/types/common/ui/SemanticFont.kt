/*
 * Defines an immutable protobuf message that holds an optional style and weight. A Wire adapter
 * handles the binary form, and a builder is filled in by the Gson reader and by stub(). Decode
 * reads tags 1 and 2 and gathers the raw bytes of every other field into unknownItems, which
 * encode writes back. equals, hashCode, the builder and redaction all ignore or drop those bytes.
 */
package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A font named by its semantic style and weight. Both are optional, so an empty builder builds a
 * valid instance.
 */
@GsonSerializable(SemanticFont_GsonTypeAdapter::class)
data class SemanticFont @JvmOverloads constructor(
    @get:JvmName("style") val style: SemanticFontStyle? = null,
    @get:JvmName("weight") val weight: SemanticFontWeight? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SemanticFont, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SemanticFont) return false
        return style == other.style && weight == other.weight
    }

    /**
     * Folds the two hashes with multiplier 31, and a null field counts as 0. For example, style
     * hashing to h with weight null gives (0*31 + h)*31 + 0 = 31*h. unknownItems is left out so
     * the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (style?.hashCode() ?: 0)
        result = result * 31 + (weight?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(style, weight)

    class Builder(
        private var style: SemanticFontStyle? = null,
        private var weight: SemanticFontWeight? = null
    ) {
        // Setters accept null and return the same builder, so calls chain.
        fun style(style: SemanticFontStyle?): Builder = apply { this.style = style }
        fun weight(weight: SemanticFontWeight?): Builder = apply { this.weight = weight }

        // No unknownItems is passed, so every built instance starts with ByteString.EMPTY.
        fun build(): SemanticFont = SemanticFont(
            style = style,
            weight = weight
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * stub() builds from this builder, so its field values are whatever
         * RandomUtil.nullableRandomMemberOf returns for each enum class.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .style(RandomUtil.nullableRandomMemberOf(SemanticFontStyle::class.java))
            .weight(RandomUtil.nullableRandomMemberOf(SemanticFontWeight::class.java))

        @JvmStatic
        fun stub(): SemanticFont = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<SemanticFont> = object : ProtoAdapter<SemanticFont>(
            FieldEncoding.LENGTH_DELIMITED,
            SemanticFont::class
        ) {
            // Must count exactly the bytes that encode writes. Wire's encodedSizeWithTag gives 0
            // for a null value, so an instance with both fields null and no unknown bytes has size
            // 0.
            override fun encodedSize(value: SemanticFont): Int {
                var size = value.unknownItems.size
                size += SemanticFontStyle.ADAPTER.encodedSizeWithTag(1, value.style)
                size += SemanticFontWeight.ADAPTER.encodedSizeWithTag(2, value.weight)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SemanticFont) {
                SemanticFontStyle.ADAPTER.encodeWithTag(writer, 1, value.style)
                SemanticFontWeight.ADAPTER.encodeWithTag(writer, 2, value.weight)
                // Unknown bytes are written after the known fields, so decoding and then
                // re-encoding can move unrecognised fields behind tags 1 and 2.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SemanticFont {
                var style: SemanticFontStyle? = null
                var weight: SemanticFontWeight? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop. Fields passed to readUnknownField are buffered until then.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag overwrites the earlier value, and a tag that never
                        // appears leaves the field null.
                        1 -> style = SemanticFontStyle.ADAPTER.decode(reader)
                        2 -> weight = SemanticFontWeight.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return SemanticFont(
                    style = style,
                    weight = weight,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: SemanticFont): SemanticFont = value.copy(
                style = value.style?.let { SemanticFontStyle.ADAPTER.redact(it) },
                weight = value.weight?.let { SemanticFontWeight.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
