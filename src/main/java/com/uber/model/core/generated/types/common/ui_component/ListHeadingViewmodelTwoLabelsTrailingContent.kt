/*
 * Holds a proto message with two optional RichText fields: label under tag 1 and paragraph under
 * tag 2. Bytes for tags it does not recognize are kept in unknownItems. ADAPTER encodes, decodes
 * and redacts instances, and copy, Builder and stub create new ones because instances are
 * immutable. Lookup of a field by name is handled by the retriever object through Retrievable
 * delegation.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(ListHeadingViewmodelTwoLabelsTrailingContent_GsonTypeAdapter::class)
open class ListHeadingViewmodelTwoLabelsTrailingContent @JvmOverloads constructor(@get:JvmName("label") open val label: RichText? = null, @get:JvmName("paragraph") open val paragraph: RichText? = null, open val unknownItems: ByteString = ByteString.EMPTY) : Message<ListHeadingViewmodelTwoLabelsTrailingContent, Nothing>(ListHeadingViewmodelTwoLabelsTrailingContent.Companion.ADAPTER, unknownItems), Retrievable by ListHeadingViewmodelTwoLabelsTrailingContent_Retriever {
    /**
     * The generic Wire builder is not available and this always throws, so callers must use
     * toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListHeadingViewmodelTwoLabelsTrailingContent) return false
        return label == other.label &&
                paragraph == other.paragraph
    }

    /**
     * unknownItems is left out of the hash to match equals, so two instances that differ only in
     * unknown bytes hash the same; with both fields null the result is 0.
     */
    override fun hashCode(): Int {
        return (((label?.hashCode() ?: 0) * 31 +
            (paragraph?.hashCode() ?: 0)))
    }

    override fun toString(): String {
        return "ListHeadingViewmodelTwoLabelsTrailingContent(" +
                "label=" +
                label +
                ", paragraph=" +
                paragraph +
                ", unknownItems=" +
                unknownItems +
                ")"
    }

    /**
     * The builder has no slot for unknownItems, so an instance that goes through toBuilder and
     * build loses any unknown bytes; copy keeps them.
     */
    open fun toBuilder(): Builder {
        return Builder(label, paragraph)
    }

    operator fun component1(): RichText? = label

    operator fun component2(): RichText? = paragraph

    operator fun component3(): ByteString = unknownItems

    fun copy(label: RichText? = this.label, paragraph: RichText? = this.paragraph, unknownItems: ByteString = this.unknownItems): ListHeadingViewmodelTwoLabelsTrailingContent {
        return ListHeadingViewmodelTwoLabelsTrailingContent(label, paragraph, unknownItems)
    }

    open class Builder(
        private var label: RichText? = null,
        private var paragraph: RichText? = null
    ) {
        open fun label(label: RichText?): Builder {
            this.label = label
            return this
        }

        open fun paragraph(paragraph: RichText?): Builder {
            this.paragraph = paragraph
            return this
        }

        /**
         * unknownItems falls back to ByteString.EMPTY here.
         */
        open fun build(): ListHeadingViewmodelTwoLabelsTrailingContent {
            return ListHeadingViewmodelTwoLabelsTrailingContent(label, paragraph)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListHeadingViewmodelTwoLabelsTrailingContent> = object : ProtoAdapter<ListHeadingViewmodelTwoLabelsTrailingContent>(
            FieldEncoding.LENGTH_DELIMITED,
            ListHeadingViewmodelTwoLabelsTrailingContent::class
        ) {
            // This must count the same bytes that encode writes; a null field adds 0 because
            // encodedSizeWithTag skips null values.
            override fun encodedSize(value: ListHeadingViewmodelTwoLabelsTrailingContent): Int {
                var size = 0
                size += RichText.ADAPTER.encodedSizeWithTag(1, value.label)
                size += RichText.ADAPTER.encodedSizeWithTag(2, value.paragraph)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListHeadingViewmodelTwoLabelsTrailingContent) {
                RichText.ADAPTER.encodeWithTag(writer, 1, value.label)
                RichText.ADAPTER.encodeWithTag(writer, 2, value.paragraph)
                // Unknown bytes are written after the known fields, so fields this schema does not
                // declare survive a decode and re-encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ListHeadingViewmodelTwoLabelsTrailingContent {
                // The token returned here must be passed to endMessageAndGetUnknownFields once the
                // loop ends, which closes this nested message.
                val token = reader.beginMessage()
                var label: RichText? = null
                var paragraph: RichText? = null
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 when the current message has no more fields.
                    if (tag == -1) break
                    // If a tag appears twice, the later value overwrites the earlier one; any
                    // other tag is read into the reader's unknown-field buffer.
                    when (tag) {
                        1 -> label = RichText.ADAPTER.decode(reader)
                        2 -> paragraph = RichText.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields that were absent on the wire stay null.
                return ListHeadingViewmodelTwoLabelsTrailingContent(
                    label = label,
                    paragraph = paragraph,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)

                )
            }

            // Redaction is applied to each non-null nested RichText in turn, and unknown bytes are
            // dropped because they cannot be inspected for sensitive data.
            override fun redact(value: ListHeadingViewmodelTwoLabelsTrailingContent): ListHeadingViewmodelTwoLabelsTrailingContent {
                val label = value.label
                val paragraph = value.paragraph
                return value.copy(
                    label = label?.let { RichText.ADAPTER.redact(it) },
                    paragraph = paragraph?.let { RichText.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ListHeadingViewmodelTwoLabelsTrailingContent {
            // Each field is produced by RandomUtil.nullableOf wrapping RichText.stub, and
            // unknownItems stays empty.
            return ListHeadingViewmodelTwoLabelsTrailingContent(
                label = RandomUtil.nullableOf { RichText.stub() },
                paragraph = RandomUtil.nullableOf { RichText.stub() }
            )
        }
    }
}
