package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Part of a model that no code in this app reads, so it carries no fields: every tag read from
 * the wire is kept in unknownItems, and Gson fills it reflectively and skips the server's keys.
 */
open class IntegerListBindingValue @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerListBindingValue, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is IntegerListBindingValue && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "IntegerListBindingValue(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerListBindingValue> = object : ProtoAdapter<IntegerListBindingValue>(FieldEncoding.LENGTH_DELIMITED, IntegerListBindingValue::class) {
            override fun encodedSize(value: IntegerListBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: IntegerListBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IntegerListBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IntegerListBindingValue(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: IntegerListBindingValue): IntegerListBindingValue = IntegerListBindingValue()
        }

        @JvmStatic
        fun stub(): IntegerListBindingValue = IntegerListBindingValue()
    }
}
