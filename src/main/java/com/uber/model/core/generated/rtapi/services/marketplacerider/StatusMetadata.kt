/*
 * A protocol buffer message with no declared fields. decode keeps every field it meets as raw
 * bytes in unknownItems, encode writes those bytes back unchanged, and redact drops them.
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
open class StatusMetadata @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<StatusMetadata, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so there is no builder to return and the call always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality and hash rest only on the retained bytes, so two instances decoded from identical
     * input compare equal.
     */
    override fun equals(other: Any?): Boolean = other is StatusMetadata && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "StatusMetadata(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StatusMetadata> = object : ProtoAdapter<StatusMetadata>(FieldEncoding.LENGTH_DELIMITED, StatusMetadata::class) {
            // This must match what encode writes, which is exactly these bytes; e.g. seven
            // retained bytes give a size of 7.
            override fun encodedSize(value: StatusMetadata): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: StatusMetadata) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StatusMetadata {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. Every other tag is read as
                    // unknown and buffered, and endMessageAndGetUnknownFields then hands back the
                    // bytes collected for the token from beginMessage.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StatusMetadata(reader.endMessageAndGetUnknownFields(token))
            }

            // Returns an empty instance, so no retained bytes survive redaction.
            override fun redact(value: StatusMetadata): StatusMetadata = StatusMetadata()
        }

        @JvmStatic
        fun stub(): StatusMetadata = StatusMetadata()
    }
}
