package com.uber.model.core.generated.rtapi.models.location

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
open class Location @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<Location, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is Location && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "Location(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Location> = object : ProtoAdapter<Location>(FieldEncoding.LENGTH_DELIMITED, Location::class) {
            override fun encodedSize(value: Location): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: Location) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Location {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Location(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: Location): Location = Location()
        }

        @JvmStatic
        fun stub(): Location = Location()
    }
}
