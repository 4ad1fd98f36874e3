/*
 * Wraps an optional StringListBindingValue in a data class whose protobuf adapter writes only
 * unknownItems and whose decode leaves value null. equals and hashCode are overridden to look at
 * value alone. redact and stub both produce an empty binding.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * A binding that resolves to a string list. The wire form keeps every tag in unknownItems (the app reads these from JSON).
 */
data class StringListBinding @JvmOverloads constructor(
    @get:JvmName("value") val value: StringListBindingValue? = null,
    @Transient val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringListBinding, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems is left out, so two instances with the same value but different unknown bytes
     * are equal.
     */
    override fun equals(other: Any?): Boolean = other is StringListBinding && value == other.value

    /**
     * Consistent with equals: a null value hashes to 0.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "StringListBinding(value=$value, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StringListBinding> = object : ProtoAdapter<StringListBinding>(FieldEncoding.LENGTH_DELIMITED, StringListBinding::class) {
            override fun encodedSize(value: StringListBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: StringListBinding) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StringListBinding {
                val token = reader.beginMessage()
                while (true) {
                    // Every tag until -1, the end of the message, is read as unknown, so a decoded
                    // binding has value null.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StringListBinding(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction returns an empty binding, dropping both value and unknown bytes.
            override fun redact(value: StringListBinding): StringListBinding = StringListBinding()
        }

        @JvmStatic
        fun stub(): StringListBinding = StringListBinding()
    }
}
