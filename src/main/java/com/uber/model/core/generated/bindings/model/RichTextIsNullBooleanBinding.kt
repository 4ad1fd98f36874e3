/*
 * Models one optional RichTextBinding, sourceBinding, as an immutable Wire protobuf message that
 * Gson can also serialize. The ADAPTER reads and writes it as field 1. It keeps the bytes of any
 * unrecognized fields in unknownItems and writes them back out on encode, so they survive a decode
 * followed by an encode. Lookup of fields by name is delegated to
 * RichTextIsNullBooleanBinding_Retriever. New values come from copy, which keeps unknownItems, or
 * from the Builder, which starts without them.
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

@GsonSerializable(RichTextIsNullBooleanBinding_GsonTypeAdapter::class)
open class RichTextIsNullBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceBinding") open val sourceBinding: RichTextBinding? = null,
    open val unknownItems: ByteString = ByteString.EMPTY,
) : Message<RichTextIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichTextIsNullBooleanBinding_Retriever {
    /**
     * The Nothing builder type shuts off Wire's own builder path, and this always throws
     * AssertionError. Use toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems take no part in equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichTextIsNullBooleanBinding) return false
        return sourceBinding == other.sourceBinding
    }

    /**
     * Matches equals by hashing only sourceBinding, with 0 when it is null, so two instances that
     * differ only in unknownItems hash alike.
     */
    override fun hashCode(): Int = sourceBinding?.hashCode() ?: 0

    override fun toString(): String =
        "RichTextIsNullBooleanBinding(sourceBinding=$sourceBinding, unknownItems=$unknownItems)"

    operator fun component1(): RichTextBinding? = sourceBinding

    operator fun component2(): ByteString = unknownItems

    fun copy(
        sourceBinding: RichTextBinding? = this.sourceBinding,
        unknownItems: ByteString = this.unknownItems,
    ): RichTextIsNullBooleanBinding = RichTextIsNullBooleanBinding(sourceBinding, unknownItems)

    /**
     * Only sourceBinding is carried over, so an instance rebuilt from this builder has empty
     * unknownItems.
     */
    open fun toBuilder(): Builder = Builder(sourceBinding = sourceBinding)

    open class Builder(
        private var sourceBinding: RichTextBinding? = null,
    ) {
        open fun sourceBinding(sourceBinding: RichTextBinding?): Builder = apply { this.sourceBinding = sourceBinding }
        open fun build(): RichTextIsNullBooleanBinding = RichTextIsNullBooleanBinding(
            sourceBinding = sourceBinding,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): RichTextIsNullBooleanBinding = RichTextIsNullBooleanBinding(
            sourceBinding = RandomUtil.nullableOf { RichTextBinding.stub() },
        )

        @JvmField
        val ADAPTER: ProtoAdapter<RichTextIsNullBooleanBinding> = object : ProtoAdapter<RichTextIsNullBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            RichTextIsNullBooleanBinding::class
        ) {
            // Must agree with encode. The size is the tagged size of field 1, which Wire counts as
            // zero when sourceBinding is null, plus the raw length of unknownItems.
            override fun encodedSize(value: RichTextIsNullBooleanBinding): Int {
                var size = 0
                size += RichTextBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)
                size += value.unknownItems.size
                return size
            }

                override fun encode(writer: ProtoWriter, value: RichTextIsNullBooleanBinding) {
                    // A null sourceBinding writes no field 1, and the unknown bytes are appended
                    // verbatim after it.
                    RichTextBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): RichTextIsNullBooleanBinding {
                    var sourceBinding: RichTextBinding? = null
                    // The token from beginMessage must be handed to endMessageAndGetUnknownFields.
                    // nextTag returns -1 once the message's bytes are used up.
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            // If field 1 appears twice, the later value overwrites the earlier
                            // one. Unrecognized tags are skipped into the unknown-field buffer.
                            1 -> sourceBinding = RichTextBinding.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return RichTextIsNullBooleanBinding(sourceBinding, unknownItems)
                }

            // Recurses into sourceBinding and replaces unknownItems with ByteString.EMPTY; a null
            // sourceBinding stays null.
            override fun redact(value: RichTextIsNullBooleanBinding): RichTextIsNullBooleanBinding {
                return value.copy(
                    sourceBinding = value.sourceBinding?.let { RichTextBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
