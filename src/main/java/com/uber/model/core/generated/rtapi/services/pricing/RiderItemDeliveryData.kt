/*
 * A Wire protobuf message with no declared fields, kept only as raw bytes. Decode stores every
 * field it meets in unknownItems and encode writes them straight back, so a value survives a
 * decode and re-encode unchanged. Two instances are equal exactly when their bytes are equal, and
 * hashCode follows the same bytes.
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
open class RiderItemDeliveryData @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RiderItemDeliveryData, Nothing>(ADAPTER, unknownItems) {
    /**
     * There is no builder: the declared builder type is Nothing, and this call throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is RiderItemDeliveryData && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "RiderItemDeliveryData(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RiderItemDeliveryData> = object : ProtoAdapter<RiderItemDeliveryData>(FieldEncoding.LENGTH_DELIMITED, RiderItemDeliveryData::class) {
            // Encode writes only unknownItems, so the size is just their length; a default or
            // redacted instance encodes to zero bytes.
            override fun encodedSize(value: RiderItemDeliveryData): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: RiderItemDeliveryData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RiderItemDeliveryData {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RiderItemDeliveryData(reader.endMessageAndGetUnknownFields(token))
            }

            // Drops every kept byte, so the redacted value equals stub() and the result of the
            // no-argument constructor.
            override fun redact(value: RiderItemDeliveryData): RiderItemDeliveryData = RiderItemDeliveryData()
        }

        @JvmStatic
        fun stub(): RiderItemDeliveryData = RiderItemDeliveryData()
    }
}
