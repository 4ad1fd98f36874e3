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
open class GoOffline @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<GoOffline, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is GoOffline && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "GoOffline(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GoOffline> = object : ProtoAdapter<GoOffline>(FieldEncoding.LENGTH_DELIMITED, GoOffline::class) {
            override fun encodedSize(value: GoOffline): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: GoOffline) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): GoOffline {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GoOffline(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: GoOffline): GoOffline = GoOffline()
        }

        @JvmStatic
        fun stub(): GoOffline = GoOffline()
    }
}
