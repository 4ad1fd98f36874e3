/*
 * Holds a rich text element's styled text and an optional list of predefined decorations, together
 * with any protobuf bytes the decoder did not recognise. The companion's ADAPTER encodes it as a
 * Wire message with text under tag 1 and each decoration under tag 2, while JSON goes through
 * TextElement_GsonTypeAdapter. New values come from Builder, which passes the list through
 * ImmutableList.copyOf, or from stub(), which draws field values through RandomUtil.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * The text part of a rich text element, with the decorations drawn on it.
 */
@GsonSerializable(TextElement_GsonTypeAdapter::class)
data class TextElement @JvmOverloads constructor(
    @get:JvmName("text") val text: StyledText? = null,
    @get:JvmName("predefinedDecorations") val predefinedDecorations: ImmutableList<PredefinedTextDecoration>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<TextElement, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextElement) return false
        // Fields are compared with equals, so a null list and an empty list differ: a decoded
        // message with no tag 2 holds an empty list and is not equal to TextElement(text, null).
        return text == other.text && predefinedDecorations == other.predefinedDecorations
    }

    override fun hashCode(): Int {
        var result = 0
        // Folds the same two fields equals compares, a null counting as 0; if text hashes to 5 and
        // the list is null, the result is (0*31+5)*31+0 = 155.
        result = result * 31 + (text?.hashCode() ?: 0)
        result = result * 31 + (predefinedDecorations?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(text, predefinedDecorations)

    class Builder(
        private var text: StyledText? = null,
        private var predefinedDecorations: List<PredefinedTextDecoration>? = null
    ) {
        fun text(text: StyledText?): Builder = apply { this.text = text }
        fun predefinedDecorations(predefinedDecorations: List<PredefinedTextDecoration>?): Builder = apply { this.predefinedDecorations = predefinedDecorations }

        // ImmutableList.copyOf copies a mutable list, so later changes to the list passed in don't
        // reach the built value; a null list stays null, and unknownItems start empty.
        fun build(): TextElement = TextElement(
            text = text,
            predefinedDecorations = predefinedDecorations?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Text comes from StyledText::stub and decorations from constants picked by
         * RandomUtil.randomMemberOf, each passed through RandomUtil's nullable helpers.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .text(RandomUtil.nullableOf(StyledText::stub))
            .predefinedDecorations(RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(PredefinedTextDecoration::class.java) })

        @JvmStatic
        fun stub(): TextElement = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<TextElement> = object : ProtoAdapter<TextElement>(
            FieldEncoding.LENGTH_DELIMITED,
            TextElement::class
        ) {
            override fun encodedSize(value: TextElement): Int {
                // Starts from the unknown bytes because encode writes them back after the known
                // fields; the total must match encode, for example 3 unknown bytes plus 10 for
                // tagged text gives 13.
                var size = value.unknownItems.size
                size += StyledText.ADAPTER.encodedSizeWithTag(1, value.text)
                size += PredefinedTextDecoration.ADAPTER.asRepeated().encodedSizeWithTag(2, value.predefinedDecorations)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TextElement) {
                StyledText.ADAPTER.encodeWithTag(writer, 1, value.text)
                // asRepeated writes each decoration as its own tag-2 field; decode mirrors this by
                // appending one element for each tag 2 it meets.
                PredefinedTextDecoration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.predefinedDecorations)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TextElement {
                var text: StyledText? = null
                val predefinedDecorations = mutableListOf<PredefinedTextDecoration>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 occurs more than once, each decode overwrites the last, so the
                        // final text wins.
                        1 -> text = StyledText.ADAPTER.decode(reader)
                        2 -> predefinedDecorations.add(PredefinedTextDecoration.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields that readUnknownField skipped come back here as bytes and are kept in
                // unknownItems, so that encode can write them out again.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return TextElement(
                    text = text,
                    predefinedDecorations = ImmutableList.copyOf(predefinedDecorations),
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: TextElement): TextElement = value.copy(
                text = value.text?.let { StyledText.ADAPTER.redact(it) },
                predefinedDecorations = value.predefinedDecorations?.let { list -> ImmutableList.copyOf(list.map { PredefinedTextDecoration.ADAPTER.redact(it) }) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
