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
open class Spritesheet @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<Spritesheet, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is Spritesheet && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "Spritesheet(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Spritesheet> = object : ProtoAdapter<Spritesheet>(FieldEncoding.LENGTH_DELIMITED, Spritesheet::class) {
            override fun encodedSize(value: Spritesheet): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: Spritesheet) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Spritesheet {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Spritesheet(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: Spritesheet): Spritesheet = Spritesheet()
        }

        @JvmStatic
        fun stub(): Spritesheet = Spritesheet()
    }
}
