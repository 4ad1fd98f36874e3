/*
 * A field-less Wire protobuf message that round-trips its body as opaque bytes. The adapter reads
 * each tag into unknownItems, writes those bytes back verbatim, and reports their length as the
 * encoded size. equals, hashCode and toString look only at unknownItems, and newBuilder cannot be
 * used.
 */
package com.uber.model.core.generated.rtapi.services.pricing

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
open class RiderPreferredRouteData @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RiderPreferredRouteData, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances with identical bytes are equal even when they were decoded separately.
     */
    override fun equals(other: Any?): Boolean = other is RiderPreferredRouteData && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "RiderPreferredRouteData(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RiderPreferredRouteData> = object : ProtoAdapter<RiderPreferredRouteData>(FieldEncoding.LENGTH_DELIMITED, RiderPreferredRouteData::class) {
            override fun encodedSize(value: RiderPreferredRouteData): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: RiderPreferredRouteData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RiderPreferredRouteData {
                // The token from beginMessage is handed back at the end to collect the fields that
                // readUnknownField buffered during the loop.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RiderPreferredRouteData(reader.endMessageAndGetUnknownFields(token))
            }

            // Keeps none of the bytes, so a redacted value prints and encodes as an empty message.
            override fun redact(value: RiderPreferredRouteData): RiderPreferredRouteData = RiderPreferredRouteData()
        }

        /**
         * Gives the same value as the no-argument constructor, with empty unknownItems.
         */
        @JvmStatic
        fun stub(): RiderPreferredRouteData = RiderPreferredRouteData()
    }
}
