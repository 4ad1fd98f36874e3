/*
 * Represents a message with no declared fields: whatever arrives on the wire is stored whole in
 * unknownItems. Decoding gathers every tag into that buffer, encoding writes it back as is, and
 * equality, hashing and printing depend only on it, so the adapter round-trips a value without
 * loss.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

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
open class DeclineDriverReposition @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DeclineDriverReposition, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares stored bytes only; two decodes of the same input are therefore equal.
     */
    override fun equals(other: Any?): Boolean = other is DeclineDriverReposition && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "DeclineDriverReposition(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeclineDriverReposition> = object : ProtoAdapter<DeclineDriverReposition>(FieldEncoding.LENGTH_DELIMITED, DeclineDriverReposition::class) {
            // Equal to the stored byte count, since encode writes those bytes with nothing added.
            override fun encodedSize(value: DeclineDriverReposition): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DeclineDriverReposition) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DeclineDriverReposition {
                val token = reader.beginMessage()
                while (true) {
                    // Loops until nextTag signals the end with -1; each tag met before then is
                    // copied into the unknown-field buffer.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeclineDriverReposition(reader.endMessageAndGetUnknownFields(token))
            }

            // Returns an empty instance, dropping every stored byte.
            override fun redact(value: DeclineDriverReposition): DeclineDriverReposition = DeclineDriverReposition()
        }

        /**
         * Gives an empty instance that equals any decode of a message with no tags.
         */
        @JvmStatic
        fun stub(): DeclineDriverReposition = DeclineDriverReposition()
    }
}
