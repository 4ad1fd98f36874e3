/*
 * A message pairing one optional leading element with an optional list of elements. It is encoded
 * as protobuf by the companion ADAPTER and as JSON by the Gson adapter named in the annotation.
 * The builder accepts any List and copies it into an ImmutableList at build time, and decode
 * copies its list the same way. Decoding always produces a non-null list, empty when tag 2 is
 * absent. A constructed instance, by contrast, can hold null, so a decoded message with no
 * elements is not equal to one built with richTextElements left null.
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
 * Rich text indented behind a leading element (a bullet, number or icon).
 */
@GsonSerializable(IndentedRichTextElement_GsonTypeAdapter::class)
data class IndentedRichTextElement @JvmOverloads constructor(
    @get:JvmName("leadingContent") val leadingContent: RichTextElement? = null,
    @get:JvmName("richTextElements") val richTextElements: ImmutableList<RichTextElement>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IndentedRichTextElement, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        // A reference to the same object returns true at once. Otherwise both fields are compared
        // with ==. List equality is element by element and order-sensitive, so the same elements
        // in a different order make the messages unequal.
        if (other === this) return true
        if (other !is IndentedRichTextElement) return false
        return leadingContent == other.leadingContent && richTextElements == other.richTextElements
    }

    /**
     * With both fields null the result is 0. With only richTextElements set to a list hashing to 7
     * it is 0 * 31 + 7 = 7. With only leadingContent hashing to 3 it is (0 * 31 + 3) * 31 + 0 =
     * 93.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (leadingContent?.hashCode() ?: 0)
        result = result * 31 + (richTextElements?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(leadingContent, richTextElements)

    /**
     * Holds a plain List, so callers can pass any list. build copies that list, so changing the
     * passed list afterwards does not affect a message already built.
     */
    class Builder(
        private var leadingContent: RichTextElement? = null,
        private var richTextElements: List<RichTextElement>? = null
    ) {
        fun leadingContent(leadingContent: RichTextElement?): Builder = apply { this.leadingContent = leadingContent }
        fun richTextElements(richTextElements: List<RichTextElement>?): Builder = apply { this.richTextElements = richTextElements }

        // ImmutableList.copyOf throws NullPointerException if the list contains a null element. A
        // null list itself stays null.
        fun build(): IndentedRichTextElement = IndentedRichTextElement(
            leadingContent = leadingContent,
            richTextElements = richTextElements?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills both fields through RandomUtil from RichTextElement stubs. stub builds straight
         * from this builder.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .leadingContent(RandomUtil.nullableOf(RichTextElement::stub))
            .richTextElements(RandomUtil.nullableRandomListOf(RichTextElement::stub))

        @JvmStatic
        fun stub(): IndentedRichTextElement = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<IndentedRichTextElement> = object : ProtoAdapter<IndentedRichTextElement>(
            FieldEncoding.LENGTH_DELIMITED,
            IndentedRichTextElement::class
        ) {
            // Starts from the raw count of unknown bytes and adds each tagged field. For the
            // repeated field, each element is counted with its own tag 2 header, which matches
            // what encode writes.
            override fun encodedSize(value: IndentedRichTextElement): Int {
                var size = value.unknownItems.size
                size += RichTextElement.ADAPTER.encodedSizeWithTag(1, value.leadingContent)
                size += RichTextElement.ADAPTER.asRepeated().encodedSizeWithTag(2, value.richTextElements)
                return size
            }

            // Writes tag 1, then one tag 2 entry for each list element in list order, then the
            // saved unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: IndentedRichTextElement) {
                RichTextElement.ADAPTER.encodeWithTag(writer, 1, value.leadingContent)
                RichTextElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.richTextElements)
                writer.writeBytes(value.unknownItems)
            }

            // beginMessage returns a token. It must be passed to endMessageAndGetUnknownFields
            // after the loop, both to close this message and to collect the bytes saved by
            // readUnknownField.
            override fun decode(reader: ProtoReader): IndentedRichTextElement {
                var leadingContent: RichTextElement? = null
                val richTextElements = mutableListOf<RichTextElement>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // A tag of -1 from nextTag marks the end of this message's fields.
                    if (tag == -1) break
                    when (tag) {
                        1 -> leadingContent = RichTextElement.ADAPTER.decode(reader)
                        // Each tag 2 entry appends one element, so the list keeps the order in
                        // which the entries appeared on the wire. A repeated tag 1 keeps its last
                        // value.
                        2 -> richTextElements.add(RichTextElement.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // The list passed here is never null; it is empty when no tag 2 entry was seen.
                return IndentedRichTextElement(
                    leadingContent = leadingContent,
                    richTextElements = ImmutableList.copyOf(richTextElements),
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: IndentedRichTextElement): IndentedRichTextElement = value.copy(
                leadingContent = value.leadingContent?.let { RichTextElement.ADAPTER.redact(it) },
                richTextElements = value.richTextElements?.let { list -> ImmutableList.copyOf(list.map { RichTextElement.ADAPTER.redact(it) }) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
