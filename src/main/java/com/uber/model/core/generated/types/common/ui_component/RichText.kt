/*
 * Protobuf message and data class that holds a list of rich text elements, an optional
 * accessibility string, and the bytes of fields it does not know. The companion ADAPTER encodes
 * tag 1 as repeated elements and tag 2 as the string, and it carries unknown bytes through decode
 * and encode. Equality and hashing ignore those bytes. Instances are changed through copy, or
 * through toBuilder and Builder, which copy the list into an ImmutableList.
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
 * Text built from a list of elements, shown in order, with an optional text for
 * accessibility services.
 */
@GsonSerializable(RichText_GsonTypeAdapter::class)
data class RichText @JvmOverloads constructor(
    @get:JvmName("richTextElements") val richTextElements: ImmutableList<RichTextElement>? = null,
    @get:JvmName("accessibilityText") val accessibilityText: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichText, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichText) return false
        return richTextElements == other.richTextElements && accessibilityText == other.accessibilityText
    }

    override fun hashCode(): Int {
        // Hashing starts at 0 and folds in each field with 31, over the same two fields that
        // equals compares. For no elements and accessibilityText "a", it gives 0*31+0 = 0, then
        // 0*31+97 = 97.
        var result = 0
        result = result * 31 + (richTextElements?.hashCode() ?: 0)
        result = result * 31 + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(richTextElements, accessibilityText)

    /**
     * Accepts any List. build copies it with ImmutableList.copyOf, so later changes to the
     * caller's list do not reach the built RichText, and a null element makes copyOf throw.
     */
    class Builder(
        private var richTextElements: List<RichTextElement>? = null,
        private var accessibilityText: String? = null
    ) {
        fun richTextElements(richTextElements: List<RichTextElement>?): Builder = apply { this.richTextElements = richTextElements }
        fun accessibilityText(accessibilityText: String?): Builder = apply { this.accessibilityText = accessibilityText }

        fun build(): RichText = RichText(
            richTextElements = richTextElements?.let { ImmutableList.copyOf(it) },
            accessibilityText = accessibilityText
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills both fields from RandomUtil, so stub() can return different values on each call.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .richTextElements(RandomUtil.nullableRandomListOf(RichTextElement::stub))
            .accessibilityText(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): RichText = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<RichText> = object : ProtoAdapter<RichText>(
            FieldEncoding.LENGTH_DELIMITED,
            RichText::class
        ) {
            override fun encodedSize(value: RichText): Int {
                // The size is the unknown bytes plus each tagged field; a null accessibilityText
                // adds nothing, because Wire sizes a null value as 0 bytes.
                var size = value.unknownItems.size
                size += RichTextElement.ADAPTER.asRepeated().encodedSizeWithTag(1, value.richTextElements)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.accessibilityText)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RichText) {
                RichTextElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.richTextElements)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.accessibilityText)
                // Unknown bytes are appended after the known fields, so re-encoding a decoded
                // message keeps the fields this adapter does not recognise.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichText {
                // The list starts empty and each tag-1 field appends one element in wire order, so
                // a decoded RichText always has a non-null list, which is empty when no tag 1
                // appeared.
                val richTextElements = mutableListOf<RichTextElement>()
                var accessibilityText: String? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which closes this message and returns the fields buffered by readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> richTextElements.add(RichTextElement.ADAPTER.decode(reader))
                        // If tag 2 appears more than once, the last value read is kept.
                        2 -> accessibilityText = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return RichText(
                    richTextElements = ImmutableList.copyOf(richTextElements),
                    accessibilityText = accessibilityText,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: RichText): RichText = value.copy(
                richTextElements = value.richTextElements?.let { list -> ImmutableList.copyOf(list.map { RichTextElement.ADAPTER.redact(it) }) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
