/*
 * Keeps an opaque protobuf message as raw bytes. ADAPTER's decode reads every field inside the
 * message bounds without interpreting it and hands the collected bytes to the constructor. encode
 * writes those bytes back, and equality, hashing and toString all look only at them.
 */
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
open class GenericBindingValue @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<GenericBindingValue, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type no builder exists, so calling newBuilder always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is GenericBindingValue && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "GenericBindingValue(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GenericBindingValue> = object : ProtoAdapter<GenericBindingValue>(FieldEncoding.LENGTH_DELIMITED, GenericBindingValue::class) {
            // The byte count alone, since encode writes just these bytes; Wire adds the tag and
            // length prefix around a LENGTH_DELIMITED value.
            override fun encodedSize(value: GenericBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: GenericBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): GenericBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the bounds set by beginMessage are reached. Every
                    // other tag is recorded through readUnknownField, so
                    // endMessageAndGetUnknownFields can return it.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenericBindingValue(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction discards all kept bytes and returns an empty value.
            override fun redact(value: GenericBindingValue): GenericBindingValue = GenericBindingValue()
        }

        @JvmStatic
        fun stub(): GenericBindingValue = GenericBindingValue()
    }
}
