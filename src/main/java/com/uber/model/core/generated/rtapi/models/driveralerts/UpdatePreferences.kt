/*
 * Defines UpdatePreferences as a Wire message with no declared fields that keeps the raw bytes of
 * every decoded field in unknownItems. On decode, ADAPTER reads each tag as an unknown field until
 * the end marker. On encode, it writes the kept bytes back as they are, and encodedSize reports
 * their length. Equality and hashing use only those bytes.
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
open class UpdatePreferences @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<UpdatePreferences, Nothing>(ADAPTER, unknownItems) {
    /**
     * A type without fields has no builder, so newBuilder declares Nothing and throws
     * AssertionError whenever it is called.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is UpdatePreferences && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "UpdatePreferences(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdatePreferences> = object : ProtoAdapter<UpdatePreferences>(FieldEncoding.LENGTH_DELIMITED, UpdatePreferences::class) {
            override fun encodedSize(value: UpdatePreferences): Int = value.unknownItems.size

            // Writes only the stored bytes, with no tag or length; encodedSize must report the
            // same count, for example 4 for 4 bytes.
            override fun encode(writer: ProtoWriter, value: UpdatePreferences) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UpdatePreferences {
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 ends the message; any other tag is buffered through
                    // readUnknownField and returned by endMessageAndGetUnknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdatePreferences(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops everything decoded and returns a fresh default instance.
            override fun redact(value: UpdatePreferences): UpdatePreferences = UpdatePreferences()
        }

        @JvmStatic
        fun stub(): UpdatePreferences = UpdatePreferences()
    }
}
