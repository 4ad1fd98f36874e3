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
open class Deeplink @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<Deeplink, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is Deeplink && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "Deeplink(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Deeplink> = object : ProtoAdapter<Deeplink>(FieldEncoding.LENGTH_DELIMITED, Deeplink::class) {
            override fun encodedSize(value: Deeplink): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: Deeplink) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Deeplink {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Deeplink(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: Deeplink): Deeplink = Deeplink()
        }

        @JvmStatic
        fun stub(): Deeplink = Deeplink()
    }
}
