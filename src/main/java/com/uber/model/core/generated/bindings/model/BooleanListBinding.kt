/*
 * Defines a message holding one optional BooleanListBindingValue plus raw protobuf bytes, with a
 * Wire adapter that copies those bytes verbatim in both directions. Decoding never fills value, so
 * a decoded instance carries only bytes, and encoding writes nothing else.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * A binding that resolves to a boolean list. The wire form keeps every tag in unknownItems (the app reads these from JSON).
 */
data class BooleanListBinding @JvmOverloads constructor(
    @get:JvmName("value") val value: BooleanListBindingValue? = null,
    @Transient val unknownItems: ByteString = ByteString.EMPTY
) : Message<BooleanListBinding, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only value takes part in equality, so two instances that differ just in unknownItems are
     * equal. hashCode matches this by returning 0 when value is null.
     */
    override fun equals(other: Any?): Boolean = other is BooleanListBinding && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "BooleanListBinding(value=$value, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BooleanListBinding> = object : ProtoAdapter<BooleanListBinding>(FieldEncoding.LENGTH_DELIMITED, BooleanListBinding::class) {
            // Must equal the byte count encode writes, which is exactly the length of
            // unknownItems.
            override fun encodedSize(value: BooleanListBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BooleanListBinding) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BooleanListBinding {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. Every other tag is buffered as
                    // an unknown field, and endMessageAndGetUnknownFields then hands that buffer
                    // back.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BooleanListBinding(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops value and unknownItems alike.
            override fun redact(value: BooleanListBinding): BooleanListBinding = BooleanListBinding()
        }

        @JvmStatic
        fun stub(): BooleanListBinding = BooleanListBinding()
    }
}
