/*
 * A Wire message with no declared fields that keeps its whole encoded body in unknownItems. decode
 * records every field as unknown, encode writes those bytes back unchanged, and the stored bytes
 * alone decide equality, hashing and string form. Re-encoding therefore gives the same body that
 * was decoded.
 */
package com.uber.model.core.generated.rtapi.services.pricing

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
open class HourlyOverageRates @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<HourlyOverageRates, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type, no builder exists and this always throws. Instances come
     * from the constructor, decode or stub().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Instances compare equal only when their raw bytes are equal.
     */
    override fun equals(other: Any?): Boolean = other is HourlyOverageRates && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "HourlyOverageRates(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HourlyOverageRates> = object : ProtoAdapter<HourlyOverageRates>(FieldEncoding.LENGTH_DELIMITED, HourlyOverageRates::class) {
            // The size equals the stored byte length, because encode adds nothing around the
            // bytes.
            override fun encodedSize(value: HourlyOverageRates): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: HourlyOverageRates) {
                // The bytes are already tag-prefixed fields, so copying them verbatim rebuilds the
                // body. The caller supplies any outer tag and length.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): HourlyOverageRates {
                // nextTag returns -1 at the end of this message's bounds. Each earlier tag is
                // captured by readUnknownField into the buffer that the token later retrieves.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HourlyOverageRates(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction throws away every stored byte and returns an empty instance.
            override fun redact(value: HourlyOverageRates): HourlyOverageRates = HourlyOverageRates()
        }

        /**
         * Both stub() and redact produce the same empty instance, one whose unknownItems is
         * ByteString.EMPTY.
         */
        @JvmStatic
        fun stub(): HourlyOverageRates = HourlyOverageRates()
    }
}
