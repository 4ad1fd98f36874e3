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
open class HourlyTier @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<HourlyTier, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is HourlyTier && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "HourlyTier(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HourlyTier> = object : ProtoAdapter<HourlyTier>(FieldEncoding.LENGTH_DELIMITED, HourlyTier::class) {
            override fun encodedSize(value: HourlyTier): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: HourlyTier) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): HourlyTier {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HourlyTier(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: HourlyTier): HourlyTier = HourlyTier()
        }

        @JvmStatic
        fun stub(): HourlyTier = HourlyTier()
    }
}
