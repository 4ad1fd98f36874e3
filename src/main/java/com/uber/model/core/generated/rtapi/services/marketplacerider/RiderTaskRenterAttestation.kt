/*
 * Represents one protobuf message solely by the bytes it was decoded from, held in unknownItems.
 * Its Wire adapter copies every incoming field into those bytes and writes them back verbatim, so
 * decoding and re-encoding yields the same bytes. Gson skips unknownItems by default because the
 * field is transient, so its JSON form is an empty object.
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
open class RiderTaskRenterAttestation @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RiderTaskRenterAttestation, Nothing>(ADAPTER, unknownItems) {
    /**
     * There is no builder type (the Message type argument is Nothing), so this throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only the retained bytes, so two decodes of identical payloads are equal.
     */
    override fun equals(other: Any?): Boolean = other is RiderTaskRenterAttestation && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "RiderTaskRenterAttestation(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RiderTaskRenterAttestation> = object : ProtoAdapter<RiderTaskRenterAttestation>(FieldEncoding.LENGTH_DELIMITED, RiderTaskRenterAttestation::class) {
            // Matches encode below, which writes the bytes with no extra framing. An empty
            // instance therefore has size 0.
            override fun encodedSize(value: RiderTaskRenterAttestation): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: RiderTaskRenterAttestation) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RiderTaskRenterAttestation {
                // Each tag is read as an unknown field until nextTag reports -1 at the end of this
                // message.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RiderTaskRenterAttestation(reader.endMessageAndGetUnknownFields(token))
            }

            // The redacted copy carries none of the original bytes.
            override fun redact(value: RiderTaskRenterAttestation): RiderTaskRenterAttestation = RiderTaskRenterAttestation()
        }

        @JvmStatic
        fun stub(): RiderTaskRenterAttestation = RiderTaskRenterAttestation()
    }
}
