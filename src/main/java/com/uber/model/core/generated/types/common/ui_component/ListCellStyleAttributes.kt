/*
 * An immutable Wire message with one optional field, backgroundColor, plus the raw bytes of any
 * fields it did not recognise. ADAPTER writes backgroundColor under tag 1, followed by the unknown
 * bytes. decode keeps any other tag in unknownItems, so that data survives a decode and re-encode.
 * equals, hashCode and the Builder look only at backgroundColor, so unknown fields affect neither
 * comparison nor builder copies.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Styling information that defines visual properties of a list cell.
 */
@GsonSerializable(ListCellStyleAttributes_GsonTypeAdapter::class)
data class ListCellStyleAttributes @JvmOverloads constructor(
    /** The colour painted behind the list cell. */
    @get:JvmName("backgroundColor") val backgroundColor: SemanticColor? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListCellStyleAttributes, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListCellStyleAttributes) return false
        return backgroundColor == other.backgroundColor
    }

    /**
     * Agrees with equals by hashing only backgroundColor; an unset colour hashes to 0.
     */
    override fun hashCode(): Int = backgroundColor?.hashCode() ?: 0

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(backgroundColor)

    class Builder(
        private var backgroundColor: SemanticColor? = null
    ) {
        fun backgroundColor(backgroundColor: SemanticColor?): Builder = apply { this.backgroundColor = backgroundColor }

        // unknownItems takes its default of ByteString.EMPTY here, so a built value never carries
        // unknown bytes.
        fun build(): ListCellStyleAttributes = ListCellStyleAttributes(backgroundColor = backgroundColor)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ListCellStyleAttributes =
            ListCellStyleAttributes(backgroundColor = RandomUtil.nullableOf { SemanticColor.stub() })

        @JvmField
        val ADAPTER: ProtoAdapter<ListCellStyleAttributes> = object : ProtoAdapter<ListCellStyleAttributes>(
            FieldEncoding.LENGTH_DELIMITED,
            ListCellStyleAttributes::class
        ) {
            override fun encodedSize(value: ListCellStyleAttributes): Int =
                SemanticColor.ADAPTER.encodedSizeWithTag(1, value.backgroundColor) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ListCellStyleAttributes) {
                SemanticColor.ADAPTER.encodeWithTag(writer, 1, value.backgroundColor)
                // Unknown bytes go after the known field; these are the same bytes that
                // encodedSize counted.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ListCellStyleAttributes {
                var backgroundColor: SemanticColor? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes.
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 occurs more than once, the last value read is kept.
                        1 -> backgroundColor = SemanticColor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects every field skipped by readUnknownField so that encode can write it
                // back unchanged.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ListCellStyleAttributes(backgroundColor = backgroundColor, unknownItems = unknownItems)
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: ListCellStyleAttributes): ListCellStyleAttributes = value.copy(
                backgroundColor = value.backgroundColor?.let { SemanticColor.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
