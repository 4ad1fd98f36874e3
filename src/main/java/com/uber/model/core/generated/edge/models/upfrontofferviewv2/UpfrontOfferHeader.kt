/*
 * Holds a protobuf message body as opaque bytes. Decoding collects every field into unknownItems,
 * and encoding emits those bytes unchanged. Equality and hashing are defined on those bytes alone.
 * Instances are made through the constructor, ADAPTER.decode, redact or stub, because newBuilder
 * always throws.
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
open class UpfrontOfferHeader @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<UpfrontOfferHeader, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type there is no builder to return, so this throws on every
     * call.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is UpfrontOfferHeader && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    /**
     * Okio prints an empty ByteString as [size=0], so stub() shows
     * UpfrontOfferHeader(unknownItems=[size=0]).
     */
    override fun toString(): String = "UpfrontOfferHeader(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpfrontOfferHeader> = object : ProtoAdapter<UpfrontOfferHeader>(FieldEncoding.LENGTH_DELIMITED, UpfrontOfferHeader::class) {
            // This becomes the length prefix the enclosing message writes, so it has to match
            // exactly what encode emits.
            override fun encodedSize(value: UpfrontOfferHeader): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: UpfrontOfferHeader) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UpfrontOfferHeader {
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 means this message's bytes are used up. readUnknownField keeps
                    // every other field for the call below.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpfrontOfferHeader(reader.endMessageAndGetUnknownFields(token))
            }

            // Returns an empty instance, so redacted output carries none of the original bytes.
            override fun redact(value: UpfrontOfferHeader): UpfrontOfferHeader = UpfrontOfferHeader()
        }

        @JvmStatic
        fun stub(): UpfrontOfferHeader = UpfrontOfferHeader()
    }
}
