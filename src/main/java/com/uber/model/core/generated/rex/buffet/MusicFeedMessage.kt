/*
 * A Wire protobuf message whose adapter treats the body as opaque. Decoding records every field as
 * unknown bytes, and encoding writes those recorded bytes back, so the message passes through
 * without being interpreted. equals and hashCode depend on those bytes alone.
 */
package com.uber.model.core.generated.rex.buffet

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
open class MusicFeedMessage @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MusicFeedMessage, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder can exist and every call throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is MusicFeedMessage && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "MusicFeedMessage(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MusicFeedMessage> = object : ProtoAdapter<MusicFeedMessage>(FieldEncoding.LENGTH_DELIMITED, MusicFeedMessage::class) {
            // The size equals the recorded bytes, so a 7-byte body reports 7. This matches exactly
            // what encode writes.
            override fun encodedSize(value: MusicFeedMessage): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: MusicFeedMessage) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MusicFeedMessage {
                // beginMessage and endMessageAndGetUnknownFields must bracket the loop with the
                // same token. nextTag returns -1 at the end of this message's bytes, which ends
                // the loop.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown fields gathered since beginMessage become the new message's only
                // content.
                return MusicFeedMessage(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every recorded byte and returns an empty message.
            override fun redact(value: MusicFeedMessage): MusicFeedMessage = MusicFeedMessage()
        }

        @JvmStatic
        fun stub(): MusicFeedMessage = MusicFeedMessage()
    }
}
