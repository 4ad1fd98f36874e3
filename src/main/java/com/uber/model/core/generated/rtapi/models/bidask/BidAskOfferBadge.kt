/*
 * Carries BidAskOfferBadge over Wire protobuf as opaque bytes. ADAPTER's decode collects every
 * field of the message as unknown data, and encode emits that data unchanged, so bytes decoded and
 * then re-encoded come out with the same fields. The remaining members compare, hash and print
 * only those bytes.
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
open class BidAskOfferBadge @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskOfferBadge, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is BidAskOfferBadge && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "BidAskOfferBadge(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidAskOfferBadge> = object : ProtoAdapter<BidAskOfferBadge>(FieldEncoding.LENGTH_DELIMITED, BidAskOfferBadge::class) {
            override fun encodedSize(value: BidAskOfferBadge): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BidAskOfferBadge) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BidAskOfferBadge {
                // The token from beginMessage marks where this message starts.
                // endMessageAndGetUnknownFields needs it to close the message and hand back every
                // field recorded since then.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // For example, input holding fields with tags 1 and 4 comes back as a
                // BidAskOfferBadge whose unknownItems contain both fields.
                return BidAskOfferBadge(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every stored byte and returns an empty instance.
            override fun redact(value: BidAskOfferBadge): BidAskOfferBadge = BidAskOfferBadge()
        }

        @JvmStatic
        fun stub(): BidAskOfferBadge = BidAskOfferBadge()
    }
}
