/*
 * Holds a message with no declared fields, so all of its content lives in unknownItems as raw wire
 * bytes. The adapter's decode fills those bytes, encode and encodedSize replay them, and redact
 * and stub both return empty instances.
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
open class CancelTripAlertTask @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<CancelTripAlertTask, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two values are equal exactly when their stored bytes match, so the empty instances from stub
     * and redact equal each other.
     */
    override fun equals(other: Any?): Boolean = other is CancelTripAlertTask && unknownItems == other.unknownItems

    /**
     * Hashes the same bytes that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "CancelTripAlertTask(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CancelTripAlertTask> = object : ProtoAdapter<CancelTripAlertTask>(FieldEncoding.LENGTH_DELIMITED, CancelTripAlertTask::class) {
            override fun encodedSize(value: CancelTripAlertTask): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: CancelTripAlertTask) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CancelTripAlertTask {
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop, which closes this message and returns what the reader buffered.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // An empty message yields no tags, giving an instance equal to stub().
                return CancelTripAlertTask(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: CancelTripAlertTask): CancelTripAlertTask = CancelTripAlertTask()
        }

        @JvmStatic
        fun stub(): CancelTripAlertTask = CancelTripAlertTask()
    }
}
