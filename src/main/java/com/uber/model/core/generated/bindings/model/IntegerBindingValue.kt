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
open class IntegerBindingValue @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerBindingValue, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is IntegerBindingValue && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "IntegerBindingValue(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerBindingValue> = object : ProtoAdapter<IntegerBindingValue>(FieldEncoding.LENGTH_DELIMITED, IntegerBindingValue::class) {
            override fun encodedSize(value: IntegerBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: IntegerBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IntegerBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IntegerBindingValue(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: IntegerBindingValue): IntegerBindingValue = IntegerBindingValue()
        }

        @JvmStatic
        fun stub(): IntegerBindingValue = IntegerBindingValue()
    }
}
