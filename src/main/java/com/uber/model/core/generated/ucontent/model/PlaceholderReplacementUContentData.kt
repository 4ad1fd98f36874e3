/*
 * Holds a protobuf message body as opaque bytes. The Wire adapter decodes by capturing each field
 * it meets as unknown data and encodes by writing those captured bytes back unchanged. Size,
 * encoding and equality all go by that same byte string.
 */
package com.uber.model.core.generated.ucontent.model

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
open class PlaceholderReplacementUContentData @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<PlaceholderReplacementUContentData, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so newBuilder can't return and throws AssertionError on every
     * call.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is PlaceholderReplacementUContentData && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "PlaceholderReplacementUContentData(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlaceholderReplacementUContentData> = object : ProtoAdapter<PlaceholderReplacementUContentData>(FieldEncoding.LENGTH_DELIMITED, PlaceholderReplacementUContentData::class) {
            // The size equals the stored bytes because encode writes them bare, with no tag or
            // length of its own.
            override fun encodedSize(value: PlaceholderReplacementUContentData): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: PlaceholderReplacementUContentData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): PlaceholderReplacementUContentData {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the message's end; every other tag, whatever its
                    // number, is read into the buffer that endMessageAndGetUnknownFields returns.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PlaceholderReplacementUContentData(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction returns an empty instance, dropping every captured byte.
            override fun redact(value: PlaceholderReplacementUContentData): PlaceholderReplacementUContentData = PlaceholderReplacementUContentData()
        }

        @JvmStatic
        fun stub(): PlaceholderReplacementUContentData = PlaceholderReplacementUContentData()
    }
}
