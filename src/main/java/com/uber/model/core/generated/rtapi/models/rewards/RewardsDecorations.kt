/*
 * A Wire protobuf message with no declared fields, whose ADAPTER keeps the raw bytes of every
 * field it meets. decode hands each tag to readUnknownField, and the collected bytes become
 * unknownItems. encode writes those bytes back as they are, so field content passes through a
 * decode and encode round trip. Equality and hashing depend only on those bytes.
 */
package com.uber.model.core.generated.rtapi.models.rewards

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
open class RewardsDecorations @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RewardsDecorations, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder exists and calling this throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is RewardsDecorations && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "RewardsDecorations(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RewardsDecorations> = object : ProtoAdapter<RewardsDecorations>(FieldEncoding.LENGTH_DELIMITED, RewardsDecorations::class) {
            // The size is the byte count of the stored fields, which is exactly what encode
            // writes.
            override fun encodedSize(value: RewardsDecorations): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: RewardsDecorations) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RewardsDecorations {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message, and every other tag is
                    // buffered as an unknown field.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RewardsDecorations(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction returns an empty instance, dropping all retained bytes.
            override fun redact(value: RewardsDecorations): RewardsDecorations = RewardsDecorations()
        }

        @JvmStatic
        fun stub(): RewardsDecorations = RewardsDecorations()
    }
}
