/*
 * Round-trips BidAskInfoItem through Wire protobuf without interpreting any of it. decode files
 * every field it meets as unknown, and encode writes those bytes back as they came. Equality,
 * hashing and toString look only at those bytes, so two instances match exactly when their encoded
 * fields match.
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
open class BidAskInfoItem @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskInfoItem, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type there is nothing to build, so this call can only throw.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is BidAskInfoItem && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "BidAskInfoItem(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidAskInfoItem> = object : ProtoAdapter<BidAskInfoItem>(FieldEncoding.LENGTH_DELIMITED, BidAskInfoItem::class) {
            // This must equal the byte count that encode writes, because Wire frames a nested
            // message with this length; 7 stored bytes give 7 both ways.
            override fun encodedSize(value: BidAskInfoItem): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BidAskInfoItem) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BidAskInfoItem {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. Every other tag, whatever its
                    // number, is recorded as unknown.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BidAskInfoItem(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: BidAskInfoItem): BidAskInfoItem = BidAskInfoItem()
        }

        @JvmStatic
        fun stub(): BidAskInfoItem = BidAskInfoItem()
    }
}
