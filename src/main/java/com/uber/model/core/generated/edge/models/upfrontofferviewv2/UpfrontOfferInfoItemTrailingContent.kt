/*
 * Represents a protobuf message whose whole body is kept as unknown-field bytes in unknownItems.
 * ADAPTER reads every tag into that buffer on decode and writes the buffer back verbatim on
 * encode. encodedSize reports the same byte count. Equality, hashing and printing depend only on
 * those bytes, and no builder exists.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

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
open class UpfrontOfferInfoItemTrailingContent @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<UpfrontOfferInfoItemTrailingContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * Throws on every call because the declared builder type is Nothing.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Checks type and bytes only. Two instances decoded from the same bytes are equal and, through
     * hashCode below, hash alike.
     */
    override fun equals(other: Any?): Boolean = other is UpfrontOfferInfoItemTrailingContent && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "UpfrontOfferInfoItemTrailingContent(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpfrontOfferInfoItemTrailingContent> = object : ProtoAdapter<UpfrontOfferInfoItemTrailingContent>(FieldEncoding.LENGTH_DELIMITED, UpfrontOfferInfoItemTrailingContent::class) {
            // Must equal the number of bytes encode writes, since it serves as the enclosing
            // message's length prefix. For example, 9 stored bytes report 9.
            override fun encodedSize(value: UpfrontOfferInfoItemTrailingContent): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: UpfrontOfferInfoItemTrailingContent) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UpfrontOfferInfoItemTrailingContent {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag gives -1 once the message ends. Each other tag is passed to
                    // readUnknownField and buffered by the reader.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields takes the token from beginMessage and returns the
                // bytes buffered since that call.
                return UpfrontOfferInfoItemTrailingContent(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction discards all stored bytes and returns an empty instance.
            override fun redact(value: UpfrontOfferInfoItemTrailingContent): UpfrontOfferInfoItemTrailingContent = UpfrontOfferInfoItemTrailingContent()
        }

        /**
         * Returns an instance holding ByteString.EMPTY, which encodes to zero bytes.
         */
        @JvmStatic
        fun stub(): UpfrontOfferInfoItemTrailingContent = UpfrontOfferInfoItemTrailingContent()
    }
}
