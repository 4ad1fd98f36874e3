/*
 * Wraps one optional RichTextBinding, sourceRichText, in an immutable Wire protobuf message that
 * Gson can also serialize. Its ADAPTER carries the value as field 1 and holds the bytes of
 * unrecognized fields in unknownItems. It appends them again on encode, so a decode followed by an
 * encode loses nothing. Lookups by field name go to RichTextLengthIntegerBinding_Retriever through
 * delegation. copy keeps unknownItems, whereas a Builder produces instances with none.
 */
package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RichTextLengthIntegerBinding_GsonTypeAdapter::class)
open class RichTextLengthIntegerBinding @JvmOverloads constructor(
    @get:JvmName("sourceRichText") open val sourceRichText: RichTextBinding? = null,
    open val unknownItems: ByteString = ByteString.EMPTY,
) : Message<RichTextLengthIntegerBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichTextLengthIntegerBinding_Retriever {
    /**
     * The Nothing builder type disables Wire's newBuilder, which throws AssertionError every time.
     * toBuilder and copy are the routes that work.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems take no part in equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichTextLengthIntegerBinding) return false
        return sourceRichText == other.sourceRichText
    }

    /**
     * Consistent with equals: only sourceRichText is hashed, and a null value hashes to 0, so
     * unknownItems never changes the result.
     */
    override fun hashCode(): Int = sourceRichText?.hashCode() ?: 0

    override fun toString(): String =
        "RichTextLengthIntegerBinding(sourceRichText=$sourceRichText, unknownItems=$unknownItems)"

    operator fun component1(): RichTextBinding? = sourceRichText

    operator fun component2(): ByteString = unknownItems

    fun copy(
        sourceRichText: RichTextBinding? = this.sourceRichText,
        unknownItems: ByteString = this.unknownItems,
    ): RichTextLengthIntegerBinding = RichTextLengthIntegerBinding(sourceRichText, unknownItems)

    /**
     * unknownItems is not passed to the Builder, so build() on the result yields ByteString.EMPTY
     * there.
     */
    open fun toBuilder(): Builder = Builder(sourceRichText = sourceRichText)

    open class Builder(
        private var sourceRichText: RichTextBinding? = null,
    ) {
        open fun sourceRichText(sourceRichText: RichTextBinding?): Builder = apply { this.sourceRichText = sourceRichText }
        open fun build(): RichTextLengthIntegerBinding = RichTextLengthIntegerBinding(
            sourceRichText = sourceRichText,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): RichTextLengthIntegerBinding = RichTextLengthIntegerBinding(
            sourceRichText = RandomUtil.nullableOf { RichTextBinding.stub() },
        )

        @JvmField
        val ADAPTER: ProtoAdapter<RichTextLengthIntegerBinding> = object : ProtoAdapter<RichTextLengthIntegerBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            RichTextLengthIntegerBinding::class
        ) {
            // Kept in step with encode. The size is field 1's tagged size, which Wire counts as
            // zero for a null sourceRichText, plus the byte count of unknownItems.
            override fun encodedSize(value: RichTextLengthIntegerBinding): Int {
                var size = 0
                size += RichTextBinding.ADAPTER.encodedSizeWithTag(1, value.sourceRichText)
                size += value.unknownItems.size
                return size
            }

                override fun encode(writer: ProtoWriter, value: RichTextLengthIntegerBinding) {
                    // Nothing is written for field 1 when sourceRichText is null, and unknownItems
                    // follows as raw bytes.
                    RichTextBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceRichText)
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): RichTextLengthIntegerBinding {
                    var sourceRichText: RichTextBinding? = null
                    // The token from beginMessage pairs with endMessageAndGetUnknownFields below.
                    // A nextTag result of -1 ends the loop at the end of the message.
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            // A repeated field 1 leaves only its last value. Every other tag goes
                            // to readUnknownField and ends up in unknownItems.
                            1 -> sourceRichText = RichTextBinding.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return RichTextLengthIntegerBinding(sourceRichText, unknownItems)
                }

            // Redacts sourceRichText recursively when present and swaps unknownItems for ByteString.EMPTY.
            override fun redact(value: RichTextLengthIntegerBinding): RichTextLengthIntegerBinding {
                return value.copy(
                    sourceRichText = value.sourceRichText?.let { RichTextBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
