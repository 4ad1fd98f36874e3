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
open class Eta @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<Eta, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is Eta && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "Eta(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Eta> = object : ProtoAdapter<Eta>(FieldEncoding.LENGTH_DELIMITED, Eta::class) {
            override fun encodedSize(value: Eta): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: Eta) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Eta {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Eta(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: Eta): Eta = Eta()
        }

        @JvmStatic
        fun stub(): Eta = Eta()
    }
}
