/*
 * Wraps a message with no declared fields, so its whole content is kept as raw wire bytes in
 * unknownItems. The Wire adapter's decode collects those bytes, encode writes them back unchanged,
 * and equals compares only them, so a decoded and re-encoded value equals the one it came from.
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
open class CancelPendingJobs @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<CancelPendingJobs, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder exists and every call throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is CancelPendingJobs && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "CancelPendingJobs(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CancelPendingJobs> = object : ProtoAdapter<CancelPendingJobs>(FieldEncoding.LENGTH_DELIMITED, CancelPendingJobs::class) {
            // Must match encode, which writes exactly these bytes; a message holding only varint
            // field 1 with value 5 stores two bytes, so this returns 2.
            override fun encodedSize(value: CancelPendingJobs): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: CancelPendingJobs) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CancelPendingJobs {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message; every other tag is buffered as
                    // unknown.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CancelPendingJobs(reader.endMessageAndGetUnknownFields(token))
            }

            // Drops every stored byte, so redacted output is an empty message.
            override fun redact(value: CancelPendingJobs): CancelPendingJobs = CancelPendingJobs()
        }

        @JvmStatic
        fun stub(): CancelPendingJobs = CancelPendingJobs()
    }
}
