/*
 * Wraps an optional DoubleBindingValue for JSON; unknownItems is @Transient, so Gson leaves it
 * out. The proto side only round-trips raw bytes: decode never sets value, so a decoded instance
 * has a null value and its bytes in unknownItems.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * A binding that resolves to a double. The wire form keeps every tag in unknownItems (the app reads these from JSON).
 */
data class DoubleBinding @JvmOverloads constructor(
    @get:JvmName("value") val value: DoubleBindingValue? = null,
    @Transient val unknownItems: ByteString = ByteString.EMPTY
) : Message<DoubleBinding, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality and hash use value alone. Two decoded instances with different bytes both have a
     * null value and so compare equal to each other and to DoubleBinding().
     */
    override fun equals(other: Any?): Boolean = other is DoubleBinding && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "DoubleBinding(value=$value, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DoubleBinding> = object : ProtoAdapter<DoubleBinding>(FieldEncoding.LENGTH_DELIMITED, DoubleBinding::class) {
            // encodedSize and encode read only unknownItems, so a value passed to the constructor
            // is never written to the wire. The size must match what encode writes.
            override fun encodedSize(value: DoubleBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DoubleBinding) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DoubleBinding {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DoubleBinding(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: DoubleBinding): DoubleBinding = DoubleBinding()
        }

        @JvmStatic
        fun stub(): DoubleBinding = DoubleBinding()
    }
}
