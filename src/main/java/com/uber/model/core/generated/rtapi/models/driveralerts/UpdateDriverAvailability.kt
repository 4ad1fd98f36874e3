/*
 * Defines UpdateDriverAvailability as a Wire message with no declared fields, whose only state is
 * the bytes of the fields it decoded. The companion ADAPTER sends every tag to readUnknownField,
 * closes the message with the token from beginMessage, and stores what was gathered in
 * unknownItems. Encoding writes those bytes back unchanged. equals, hashCode and toString depend
 * on nothing else.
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
open class UpdateDriverAvailability @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<UpdateDriverAvailability, Nothing>(ADAPTER, unknownItems) {
    /**
     * There is no builder for a type without fields, so newBuilder is typed Nothing and throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is UpdateDriverAvailability && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "UpdateDriverAvailability(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateDriverAvailability> = object : ProtoAdapter<UpdateDriverAvailability>(FieldEncoding.LENGTH_DELIMITED, UpdateDriverAvailability::class) {
            // The size is the byte count of unknownItems, which is exactly what encode writes; 3
            // bytes give 3.
            override fun encodedSize(value: UpdateDriverAvailability): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: UpdateDriverAvailability) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UpdateDriverAvailability {
                val token = reader.beginMessage()
                while (true) {
                    // The loop stops only at the -1 end marker, and each other tag is kept through
                    // readUnknownField.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateDriverAvailability(reader.endMessageAndGetUnknownFields(token))
            }

            // Returns a new default instance, so none of the decoded bytes carry over.
            override fun redact(value: UpdateDriverAvailability): UpdateDriverAvailability = UpdateDriverAvailability()
        }

        @JvmStatic
        fun stub(): UpdateDriverAvailability = UpdateDriverAvailability()
    }
}
