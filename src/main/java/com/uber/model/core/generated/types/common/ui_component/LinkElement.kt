/*
 * An immutable Wire protobuf message with an optional text and url, plus the bytes of any fields
 * it did not recognise when decoded. ADAPTER encodes text as tag 1 and url as tag 2, then decodes
 * them back. It keeps unknown tags in unknownItems so that re-encoding writes them out again.
 * Equality, hashing and the Builder cover only text and url, so two messages that differ only in
 * unknown fields compare equal.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A tappable run of text that opens url.
 */
@GsonSerializable(LinkElement_GsonTypeAdapter::class)
data class LinkElement @JvmOverloads constructor(
    @get:JvmName("text") val text: StyledText? = null,
    @get:JvmName("url") val url: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<LinkElement, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LinkElement) return false
        return text == other.text && url == other.url
    }

    /**
     * Worked example: text null and url "a" give 0*31+0 = 0, then 0*31+97 = 97, which is the hash
     * of "a".
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (text?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(text, url)

    class Builder(
        private var text: StyledText? = null,
        private var url: String? = null
    ) {
        fun text(text: StyledText?): Builder = apply { this.text = text }
        fun url(url: String?): Builder = apply { this.url = url }

        fun build(): LinkElement = LinkElement(
            text = text,
            url = url
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .text(RandomUtil.nullableOf(StyledText::stub))
            .url(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): LinkElement = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<LinkElement> = object : ProtoAdapter<LinkElement>(
            FieldEncoding.LENGTH_DELIMITED,
            LinkElement::class
        ) {
            override fun encodedSize(value: LinkElement): Int {
                // Starts from the raw unknown bytes because encode appends them verbatim. This
                // total must match what encode writes, or an enclosing message would frame this
                // one with the wrong length.
                var size = value.unknownItems.size
                // encodedSizeWithTag counts zero for a null field, matching encodeWithTag, which
                // writes nothing for null.
                size += StyledText.ADAPTER.encodedSizeWithTag(1, value.text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LinkElement) {
                StyledText.ADAPTER.encodeWithTag(writer, 1, value.text)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): LinkElement {
                var text: StyledText? = null
                var url: String? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        1 -> text = StyledText.ADAPTER.decode(reader)
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes of every field passed to readUnknownField, ready for encode to
                // write back.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return LinkElement(
                    text = text,
                    url = url,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: LinkElement): LinkElement = value.copy(
                text = value.text?.let { StyledText.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
