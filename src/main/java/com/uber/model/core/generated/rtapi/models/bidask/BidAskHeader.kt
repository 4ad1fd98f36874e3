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
open class BidAskHeader @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskHeader, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is BidAskHeader && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "BidAskHeader(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidAskHeader> = object : ProtoAdapter<BidAskHeader>(FieldEncoding.LENGTH_DELIMITED, BidAskHeader::class) {
            override fun encodedSize(value: BidAskHeader): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BidAskHeader) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BidAskHeader {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BidAskHeader(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: BidAskHeader): BidAskHeader = BidAskHeader()
        }

        @JvmStatic
        fun stub(): BidAskHeader = BidAskHeader()
    }
}
