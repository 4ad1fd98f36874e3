/*
 * Models a protobuf message that declares no fields but still carries whatever fields arrive, as
 * raw bytes in unknownItems. Decoding collects each field through the reader's unknown-field
 * buffer, and encoding copies those bytes straight to the writer, so the captured fields survive a
 * decode and encode pass. unknownItems is transient, so Java serialization and Gson's default
 * settings omit it. Identity, hashing and the string form all depend only on those bytes.
 */
package com.uber.model.core.generated.ucontent.model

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
open class FareExplainerApplyStyleParams @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FareExplainerApplyStyleParams, Nothing>(ADAPTER, unknownItems) {
    /**
     * There is no builder type, only Nothing, so requesting one always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Instances match exactly when their byte strings match, whatever those bytes contain.
     */
    override fun equals(other: Any?): Boolean = other is FareExplainerApplyStyleParams && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "FareExplainerApplyStyleParams(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FareExplainerApplyStyleParams> = object : ProtoAdapter<FareExplainerApplyStyleParams>(FieldEncoding.LENGTH_DELIMITED, FareExplainerApplyStyleParams::class) {
            // The size is the byte count of unknownItems, which is exactly what encode writes
            // next; the two must agree for a parent's length prefix to be right.
            override fun encodedSize(value: FareExplainerApplyStyleParams): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FareExplainerApplyStyleParams) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): FareExplainerApplyStyleParams {
                // beginMessage starts tracking unknown fields for this message, and its token is
                // handed back at the end to retrieve them.
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 means the message is exhausted. Each real tag is read as an
                    // unknown field because this type names none.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FareExplainerApplyStyleParams(reader.endMessageAndGetUnknownFields(token))
            }

            // Returns a fresh empty instance, so no captured field survives redaction.
            override fun redact(value: FareExplainerApplyStyleParams): FareExplainerApplyStyleParams = FareExplainerApplyStyleParams()
        }

        /**
         * Equivalent to the no-argument constructor: an instance holding ByteString.EMPTY.
         */
        @JvmStatic
        fun stub(): FareExplainerApplyStyleParams = FareExplainerApplyStyleParams()
    }
}
