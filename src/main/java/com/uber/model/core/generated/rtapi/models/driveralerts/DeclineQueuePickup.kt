/*
 * Models a message with no declared fields, holding everything read from the wire as raw bytes in
 * unknownItems. The adapter fills those bytes in decode and writes them back unchanged in encode,
 * and equals, hashCode and toString depend only on them, so a decode followed by an encode
 * reproduces the input bytes.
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
open class DeclineQueuePickup @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DeclineQueuePickup, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws: the builder type is Nothing, so no builder can be made.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is DeclineQueuePickup && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    /**
     * Prints the stored bytes, because the message has no named fields to show.
     */
    override fun toString(): String = "DeclineQueuePickup(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeclineQueuePickup> = object : ProtoAdapter<DeclineQueuePickup>(FieldEncoding.LENGTH_DELIMITED, DeclineQueuePickup::class) {
            override fun encodedSize(value: DeclineQueuePickup): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DeclineQueuePickup) {
                // Writes the kept bytes as is, so the output length is what encodedSize reports.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DeclineQueuePickup {
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 means the message has ended; all other tags are kept as unknown.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeclineQueuePickup(reader.endMessageAndGetUnknownFields(token))
            }

            // Clears every stored byte rather than copying any of them.
            override fun redact(value: DeclineQueuePickup): DeclineQueuePickup = DeclineQueuePickup()
        }

        @JvmStatic
        fun stub(): DeclineQueuePickup = DeclineQueuePickup()
    }
}
