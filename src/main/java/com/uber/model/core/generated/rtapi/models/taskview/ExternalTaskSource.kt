/*
 * Models a protobuf message with no declared fields so that its bytes survive a decode and encode
 * round trip. decode collects each field as unknown, encode writes those bytes back unchanged, and
 * encodedSize reports their byte count to match. Equality, hashing and the text form depend on the
 * retained bytes alone.
 */
package com.uber.model.core.generated.rtapi.models.taskview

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
open class ExternalTaskSource @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ExternalTaskSource, Nothing>(ADAPTER, unknownItems) {
    /**
     * The Nothing builder type means no builder exists, so this call throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is ExternalTaskSource && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "ExternalTaskSource(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExternalTaskSource> = object : ProtoAdapter<ExternalTaskSource>(FieldEncoding.LENGTH_DELIMITED, ExternalTaskSource::class) {
            // The size is the raw byte count because encode writes the retained bytes unchanged.
            override fun encodedSize(value: ExternalTaskSource): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ExternalTaskSource) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ExternalTaskSource {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message; every other tag is read as an
                    // unknown field.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExternalTaskSource(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all retained bytes and yields an empty message.
            override fun redact(value: ExternalTaskSource): ExternalTaskSource = ExternalTaskSource()
        }
    }
}
