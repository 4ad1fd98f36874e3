package com.uber.model.core.generated.rtapi.services.marketplacerider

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
open class Eyeball @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<Eyeball, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is Eyeball && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "Eyeball(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Eyeball> = object : ProtoAdapter<Eyeball>(FieldEncoding.LENGTH_DELIMITED, Eyeball::class) {
            override fun encodedSize(value: Eyeball): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: Eyeball) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Eyeball {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Eyeball(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: Eyeball): Eyeball = Eyeball()
        }

        @JvmStatic
        fun stub(): Eyeball = Eyeball()
    }
}
