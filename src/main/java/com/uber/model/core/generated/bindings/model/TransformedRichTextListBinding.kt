/*
 * Immutable protobuf message pairing an optional RichTextListBinding source with an optional
 * operator, keeping unread wire bytes in unknownItems. ADAPTER writes the fields as tags 1 and 2
 * followed by the unknown bytes, and decode reverses that. Builder and toBuilder give a mutable
 * copy, and stub builds a test instance. Lookups of members by name are delegated to
 * TransformedRichTextListBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(TransformedRichTextListBinding_GsonTypeAdapter::class)
data class TransformedRichTextListBinding @JvmOverloads constructor(
        @get:JvmName("sourceList") val sourceList: RichTextListBinding? = null,
        @get:JvmName("operator") val operator: TransformedRichTextListBindingOperator? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<TransformedRichTextListBinding, Nothing>(ADAPTER, unknownItems), Retrievable by TransformedRichTextListBinding_Retriever {

    /**
     * Wire's builder is not supported and calling it throws, so use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransformedRichTextListBinding) return false
        return sourceList == other.sourceList && operator == other.operator
    }

    /**
     * toBuilder drops unknownItems, so a rebuilt message loses any unrecognized fields.
     */
    fun toBuilder(): Builder = Builder(sourceList, operator)

    override fun hashCode(): Int {
        // hashCode of a null property is 0, and unknownItems is left out so the hash agrees with
        // equals.
        var result = sourceList.hashCode()
        result = result * 31 + operator.hashCode()
        return result
    }

    override fun toString(): String = "TransformedRichTextListBinding(sourceList=$sourceList, operator=$operator, unknownItems=$unknownItems)"

    class Builder(
            private var sourceList: RichTextListBinding? = null,
            private var operator: TransformedRichTextListBindingOperator? = null
    ) {
        fun sourceList(sourceList: RichTextListBinding?) = apply { this.sourceList = sourceList }
        fun operator(operator: TransformedRichTextListBindingOperator?) = apply { this.operator = operator }

        fun build(): TransformedRichTextListBinding = TransformedRichTextListBinding(
                sourceList,
                operator
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmField
        val ADAPTER: ProtoAdapter<TransformedRichTextListBinding> = object : ProtoAdapter<TransformedRichTextListBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                TransformedRichTextListBinding::class
        ) {
            // Must match what encode writes: the size of each tagged field, which Wire counts as
            // zero when it is null, plus the raw unknown bytes.
            override fun encodedSize(value: TransformedRichTextListBinding): Int = RichTextListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) +
                    TransformedRichTextListBindingOperator.ADAPTER.encodedSizeWithTag(2, value.operator) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: TransformedRichTextListBinding) {
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                TransformedRichTextListBindingOperator.ADAPTER.encodeWithTag(writer, 2, value.operator)
                // Unknown bytes are written back unchanged after the known fields, so a decode and
                // encode round trip keeps them.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TransformedRichTextListBinding {
                // Fields start null, so a tag missing from the input leaves its property null.
                var sourceList: RichTextListBinding? = null
                var operator: TransformedRichTextListBindingOperator? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. Unrecognized tags are
                    // captured by readUnknownField and returned later by
                    // endMessageAndGetUnknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated tag overwrites the earlier value, so the last one read wins.
                        1 -> sourceList = RichTextListBinding.ADAPTER.decode(reader)
                        2 -> operator = TransformedRichTextListBindingOperator.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TransformedRichTextListBinding(
                        sourceList = sourceList,
                        operator = operator,
                        unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction redacts the nested source list, keeps operator as it is, and clears the
            // unknown bytes.
            override fun redact(value: TransformedRichTextListBinding): TransformedRichTextListBinding = value.copy(
                    sourceList = value.sourceList?.let(RichTextListBinding.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun stub(): TransformedRichTextListBinding = TransformedRichTextListBinding(
                sourceList = RandomUtil.nullableOf(RichTextListBinding.Companion::stub),
                operator = RandomUtil.nullableRandomMemberOf(TransformedRichTextListBindingOperator::class.java)
        )
    }
}
