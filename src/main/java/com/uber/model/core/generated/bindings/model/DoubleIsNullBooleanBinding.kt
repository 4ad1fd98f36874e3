/*
 * A protobuf message wrapping one optional DoubleBinding, encoded and decoded with Wire and given
 * a Builder for construction. Decoding collects fields it does not recognize into unknownItems,
 * and encoding writes them back after field 1, so they pass through a round trip. Equality,
 * hashing, copying through the Builder and redaction all leave unknownItems out or drop it. The
 * Retrievable interface is delegated to the matching retriever object, so sourceBinding can also
 * be read by name. stub() and builderWithDefaults() produce randomized instances.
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

@GsonSerializable(DoubleIsNullBooleanBinding_GsonTypeAdapter::class)
data class DoubleIsNullBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceBinding")
    val sourceBinding: DoubleBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<DoubleIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by DoubleIsNullBooleanBinding_Retriever {

    /**
     * Wire's own builder API is switched off here, so any call throws. Callers use toBuilder() or
     * builder() instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only sourceBinding is compared. Two instances that differ only in preserved unknown bytes
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DoubleIsNullBooleanBinding) return false
        return sourceBinding == other.sourceBinding
    }

    /**
     * The Builder has no slot for unknownItems, so toBuilder().build() returns a copy without
     * them.
     */
    fun toBuilder(): Builder = Builder(sourceBinding)

    /**
     * Hashes only sourceBinding, which keeps it consistent with equals. A null sourceBinding
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + sourceBinding.hashCode()
        return result
    }

    override fun toString(): String =
        "DoubleIsNullBooleanBinding(sourceBinding=$sourceBinding, unknownItems=$unknownItems)"

    /**
     * Mutable and not thread-safe. Each setter returns the same builder, so calls can be chained.
     */
    class Builder @JvmOverloads constructor(
        private var sourceBinding: DoubleBinding? = null
    ) {

        fun sourceBinding(sourceBinding: DoubleBinding?) = apply {
            this.sourceBinding = sourceBinding
        }

        fun build(): DoubleIsNullBooleanBinding = DoubleIsNullBooleanBinding(
            sourceBinding = sourceBinding
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DoubleIsNullBooleanBinding> = object : ProtoAdapter<DoubleIsNullBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            DoubleIsNullBooleanBinding::class
        ) {
            // The size is the preserved unknown bytes plus tag 1 with its payload. A null
            // sourceBinding adds nothing, because Wire skips null values in encodedSizeWithTag.
            override fun encodedSize(value: DoubleIsNullBooleanBinding): Int {
                var size = value.unknownItems.size
                size += DoubleBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DoubleIsNullBooleanBinding) {
                // Field 1 is written first and the raw unknown bytes after it. This order matches
                // how encodedSize counts the same parts.
                DoubleBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                writer.writeBytes(value.unknownItems)
            }

            // Reads tags until nextTag() returns -1, which marks the end of this message. If tag 1
            // appears more than once, the last value wins.
            override fun decode(reader: ProtoReader): DoubleIsNullBooleanBinding {
                val token = reader.beginMessage()
                var sourceBinding: DoubleBinding? = null
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // Any other tag is stored by readUnknownField and returned below as
                        // unknownItems.
                        1 -> sourceBinding = DoubleBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DoubleIsNullBooleanBinding(
                    sourceBinding = sourceBinding,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }
            // Recursively redacts the nested binding when it is present and discards unknownItems,
            // so that no unparsed bytes leak.
            override fun redact(value: DoubleIsNullBooleanBinding): DoubleIsNullBooleanBinding = value.copy(
                sourceBinding = value.sourceBinding?.let { DoubleBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * sourceBinding comes from RandomUtil.nullableOf, applied to DoubleBinding's own stub
         * factory. The field's type allows that result to be null.
         */
        @JvmStatic
        fun stub(): DoubleIsNullBooleanBinding = DoubleIsNullBooleanBinding(
            sourceBinding = RandomUtil.nullableOf(DoubleBinding.Companion::stub)
        )
    }
}
