/*
 * A Wire protobuf message with no declared fields that keeps every byte it decodes and writes
 * those bytes back unchanged. The companion ADAPTER decodes by passing each tag to
 * readUnknownField, then hands the collected bytes to the constructor; encode and encodedSize use
 * those bytes as they are. Equality, hashing and toString depend only on unknownItems. The
 * stateless Builder, stub and redact each yield an instance with empty bytes.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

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
open class DriverAlert @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DriverAlert, Nothing>(ADAPTER, unknownItems) {
    /**
     * Calling this always throws AssertionError; use toBuilder and the nested Builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is DriverAlert && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "DriverAlert(unknownItems=$unknownItems)"

    open fun toBuilder(): Builder = Builder()

    open class Builder {
        open fun build(): DriverAlert = DriverAlert()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DriverAlert> = object : ProtoAdapter<DriverAlert>(FieldEncoding.LENGTH_DELIMITED, DriverAlert::class) {
            override fun encodedSize(value: DriverAlert): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DriverAlert) {
                // unknownItems already holds whole tag-and-value pairs, so writing it raw restores
                // the fields; for the bytes 0x08 0x05 encodedSize is 2.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DriverAlert {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DriverAlert(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: DriverAlert): DriverAlert = DriverAlert()
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): DriverAlert = DriverAlert()
    }
}
