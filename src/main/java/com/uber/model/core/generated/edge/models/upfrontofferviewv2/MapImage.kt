/*
 * Holds a protobuf message only as raw field bytes. ADAPTER's decode walks the message tag by tag
 * and keeps every field it reads in unknownItems. encode writes those bytes back, so the fields
 * read are reproduced on output. Equality, hashing and toString use only those bytes. Builder and
 * toBuilder produce an empty instance.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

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
open class MapImage @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MapImage, Nothing>(ADAPTER, unknownItems) {
    /**
     * The message declares Nothing as its builder type, so newBuilder can only throw; toBuilder
     * below is the usable route.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is MapImage && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "MapImage(unknownItems=$unknownItems)"

    open class Builder {
        /**
         * Always builds an empty instance, so MapImage(bytes).toBuilder().build() loses the bytes.
         */
        open fun build(): MapImage = MapImage()
    }

    open fun toBuilder(): Builder = Builder()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MapImage> = object : ProtoAdapter<MapImage>(FieldEncoding.LENGTH_DELIMITED, MapImage::class) {
            // The bytes already hold each field's tag and value, so their length is the encoded
            // body size; one varint field 1 holding 150 is stored as 08 96 01 and gives 3.
            override fun encodedSize(value: MapImage): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: MapImage) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MapImage {
                // The token returned here must be passed to endMessageAndGetUnknownFields, which
                // closes the message and returns the collected bytes.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; every other tag is copied
                    // into the reader's unknown-field buffer.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MapImage(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all stored bytes.
            override fun redact(value: MapImage): MapImage = MapImage()
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): MapImage = MapImage()
    }
}
