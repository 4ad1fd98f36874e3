/*
 * Gives BidAskRideDetails a Wire protobuf adapter that keeps, rather than reads, its contents.
 * Decoding gathers all fields of the message into unknownItems, and encoding writes them straight
 * back. Equality and hashing are defined on those bytes alone, so the adapter and the value
 * methods agree on what makes two instances the same.
 */
package com.uber.model.core.generated.rtapi.models.bidask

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
open class BidAskRideDetails @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskRideDetails, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only the stored bytes, so a decoded instance equals one rebuilt from the same
     * bytes. hashCode uses the same bytes so that it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean = other is BidAskRideDetails && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "BidAskRideDetails(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidAskRideDetails> = object : ProtoAdapter<BidAskRideDetails>(FieldEncoding.LENGTH_DELIMITED, BidAskRideDetails::class) {
            override fun encodedSize(value: BidAskRideDetails): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BidAskRideDetails) {
                // Writes the recorded fields verbatim. With no known fields there is nothing else
                // to emit, so an empty instance encodes as zero bytes.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BidAskRideDetails {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BidAskRideDetails(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: BidAskRideDetails): BidAskRideDetails = BidAskRideDetails()
        }

        /**
         * Returns an empty instance, which is equal to any other empty one and to the redacted
         * form of any instance.
         */
        @JvmStatic
        fun stub(): BidAskRideDetails = BidAskRideDetails()
    }
}
