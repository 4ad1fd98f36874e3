/*
 * Wraps a protobuf message that declares no fields. The Wire adapter decodes every tag as unknown,
 * keeps the raw bytes and encodes them back unchanged, and instances compare and hash only by
 * those bytes.
 */
package com.uber.model.core.generated.rtapi.models.safety_ride_check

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
open class UpdateSafetyRideCheck @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<UpdateSafetyRideCheck, Nothing>(ADAPTER, unknownItems) {
    /**
     * There is no builder to return, so calling newBuilder throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is UpdateSafetyRideCheck && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "UpdateSafetyRideCheck(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateSafetyRideCheck> = object : ProtoAdapter<UpdateSafetyRideCheck>(FieldEncoding.LENGTH_DELIMITED, UpdateSafetyRideCheck::class) {
            // The encoded size is exactly the stored byte count, for example 7 retained bytes give
            // 7. This matches encode, which writes those bytes verbatim.
            override fun encodedSize(value: UpdateSafetyRideCheck): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: UpdateSafetyRideCheck) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UpdateSafetyRideCheck {
                // beginMessage returns a token that endMessageAndGetUnknownFields needs to close
                // this same message and to return what readUnknownField collected in the loop.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateSafetyRideCheck(reader.endMessageAndGetUnknownFields(token))
            }

            // Redacting returns an empty instance, which drops all retained bytes.
            override fun redact(value: UpdateSafetyRideCheck): UpdateSafetyRideCheck = UpdateSafetyRideCheck()
        }

        @JvmStatic
        fun stub(): UpdateSafetyRideCheck = UpdateSafetyRideCheck()
    }
}
