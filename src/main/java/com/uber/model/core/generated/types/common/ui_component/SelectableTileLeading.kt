/*
 * Gives SelectableTileLeading a protobuf codec whose only content is the raw bytes of whatever
 * fields were on the wire. decode records every tag as an unknown field, and those bytes become
 * the message's unknownItems. encode and encodedSize replay those same bytes unchanged. equals,
 * hashCode and toString all look only at unknownItems, so two decoded instances are equal exactly
 * when their captured bytes are.
 */
package com.uber.model.core.generated.types.common.ui_component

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
open class SelectableTileLeading @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SelectableTileLeading, Nothing>(ADAPTER, unknownItems) {
    /**
     * There is no builder type (Nothing), so asking for one fails immediately.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is SelectableTileLeading && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "SelectableTileLeading(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectableTileLeading> = object : ProtoAdapter<SelectableTileLeading>(FieldEncoding.LENGTH_DELIMITED, SelectableTileLeading::class) {
            // The captured bytes already include their tags, so their length is the full encoded
            // size; a message carrying 7 bytes of fields reports 7.
            override fun encodedSize(value: SelectableTileLeading): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: SelectableTileLeading) {
                // Writes the stored field bytes back verbatim, so a decode followed by an encode
                // reproduces the fields that were read.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SelectableTileLeading {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; every other tag is read as an
                    // unknown field so the reader retains its bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields returns the bytes retained for this message, which
                // become the new instance's unknownItems.
                return SelectableTileLeading(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all captured bytes and returns an empty instance.
            override fun redact(value: SelectableTileLeading): SelectableTileLeading = SelectableTileLeading()
        }

        @JvmStatic
        fun stub(): SelectableTileLeading = SelectableTileLeading()
    }
}
