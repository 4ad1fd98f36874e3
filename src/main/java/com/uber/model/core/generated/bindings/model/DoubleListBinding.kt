/*
 * A protobuf message holding one optional DoubleListBindingValue in field 1. Wire encodes and
 * decodes it, and a Builder constructs it. Fields that decoding does not recognize are kept in
 * unknownItems and written back after field 1 when the message is encoded. Equality, hashing,
 * toBuilder and redaction all ignore or drop those bytes. Name-based property access is delegated
 * to DoubleListBinding_Retriever.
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

@GsonSerializable(DoubleListBinding_GsonTypeAdapter::class)
data class DoubleListBinding @JvmOverloads constructor(
    @get:JvmName("value")
    val value: DoubleListBindingValue? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<DoubleListBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by DoubleListBinding_Retriever {

    /**
     * Wire's builder API is not supported here and always throws. Use toBuilder() or the companion
     * builder() instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DoubleListBinding) return false
        // Compares only value, so messages that differ only in their unknown bytes are still
        // equal.
        return value == other.value
    }

    /**
     * Copies only value, so unknownItems are lost when the builder is built again.
     */
    fun toBuilder(): Builder = Builder(value)

    override fun hashCode(): Int {
        var result = 0
        // A null value hashes to 0, following Kotlin's nullable hashCode.
        result = result * 31 + value.hashCode()
        return result
    }

    override fun toString(): String =
        "DoubleListBinding(value=$value, unknownItems=$unknownItems)"

    class Builder @JvmOverloads constructor(
        private var value: DoubleListBindingValue? = null
    ) {

        fun value(value: DoubleListBindingValue?) = apply {
            this.value = value
        }

        fun build(): DoubleListBinding = DoubleListBinding(
            value = value
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DoubleListBinding> = object : ProtoAdapter<DoubleListBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            DoubleListBinding::class
        ) {
            // Wire adds nothing for a null value, so a message with no value and no unknown bytes
            // encodes to size 0.
            override fun encodedSize(value: DoubleListBinding): Int {
                var size = value.unknownItems.size
                size += DoubleListBindingValue.ADAPTER.encodedSizeWithTag(1, value.value)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DoubleListBinding) {
                // Writes field 1 before the unknown bytes, matching the parts counted in
                // encodedSize.
                DoubleListBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DoubleListBinding {
                val token = reader.beginMessage()
                var value: DoubleListBindingValue? = null
                while (true) {
                    // A tag of -1 ends the loop at the message boundary. Repeated tag 1 entries
                    // overwrite each other, so the last one is kept.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> value = DoubleListBindingValue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields must be called with the token from beginMessage.
                // It returns the bytes that readUnknownField gathered.
                return DoubleListBinding(
                    value = value,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }
            // Redacts the nested value through its own adapter and clears unknownItems.
            override fun redact(value: DoubleListBinding): DoubleListBinding = value.copy(
                value = value.value?.let { DoubleListBindingValue.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): DoubleListBinding = DoubleListBinding(
            value = RandomUtil.nullableOf(DoubleListBindingValue.Companion::stub)
        )
    }
}
