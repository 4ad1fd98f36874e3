/*
 * Wire message with no declared fields. decode copies the raw bytes of every field it meets into
 * unknownItems, and encode writes those bytes back unchanged, so a decoded message re-encodes to
 * the bytes it came from. Equality, hashing and redaction all work only on those preserved bytes.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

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
open class AlignedIllustration @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<AlignedIllustration, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder can exist; any call to newBuilder throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality and hash depend only on the preserved bytes, so two instances decoded from
     * identical payloads are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is AlignedIllustration && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "AlignedIllustration(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AlignedIllustration> = object : ProtoAdapter<AlignedIllustration>(FieldEncoding.LENGTH_DELIMITED, AlignedIllustration::class) {
            // The size is just the preserved byte count: a message that kept two bytes of fields
            // reports 2, matching what encode writes.
            override fun encodedSize(value: AlignedIllustration): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: AlignedIllustration) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): AlignedIllustration {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; every other tag is read as
                    // unknown, so its bytes join the result.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AlignedIllustration(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every preserved byte and returns an empty instance.
            override fun redact(value: AlignedIllustration): AlignedIllustration = AlignedIllustration()
        }

        @JvmStatic
        fun stub(): AlignedIllustration = AlignedIllustration()
    }
}
