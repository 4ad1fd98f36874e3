/*
 * Wraps a protobuf message as an opaque run of field bytes. The adapter's decode loop sends every
 * tag it meets to readUnknownField, and the collected bytes become unknownItems. encode and
 * encodedSize use those same bytes, so the value can be passed on without losing fields. There is
 * no builder; stub and redact give an empty instance.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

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
open class UberPoolMatchedData @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<UberPoolMatchedData, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances are equal when their stored bytes match, and hashCode follows the same bytes
     * to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = other is UberPoolMatchedData && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "UberPoolMatchedData(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UberPoolMatchedData> = object : ProtoAdapter<UberPoolMatchedData>(FieldEncoding.LENGTH_DELIMITED, UberPoolMatchedData::class) {
            override fun encodedSize(value: UberPoolMatchedData): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: UberPoolMatchedData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UberPoolMatchedData {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, which ends the loop; every
                    // other tag has no field here and is copied aside by readUnknownField.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UberPoolMatchedData(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: UberPoolMatchedData): UberPoolMatchedData = UberPoolMatchedData()
        }

        @JvmStatic
        fun stub(): UberPoolMatchedData = UberPoolMatchedData()
    }
}
