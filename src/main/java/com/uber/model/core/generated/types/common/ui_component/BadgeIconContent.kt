/*
 * Stores the whole encoded body of this message as raw bytes and writes those bytes back
 * unchanged.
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
open class BadgeIconContent @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BadgeIconContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws AssertionError; there are no fields for a builder to set.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances are equal exactly when their stored bytes match, and hashCode is derived from
     * the same bytes.
     */
    override fun equals(other: Any?): Boolean = other is BadgeIconContent && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "BadgeIconContent(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BadgeIconContent> = object : ProtoAdapter<BadgeIconContent>(FieldEncoding.LENGTH_DELIMITED, BadgeIconContent::class) {
            // The size is just the stored byte count, because encode writes those bytes with no
            // tag of its own.
            override fun encodedSize(value: BadgeIconContent): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BadgeIconContent) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BadgeIconContent {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. Every other tag, whatever its
                    // number, goes to readUnknownField and so into the captured bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BadgeIconContent(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every stored byte, because the bytes cannot be examined field by
            // field.
            override fun redact(value: BadgeIconContent): BadgeIconContent = BadgeIconContent()
        }

        /**
         * Returns the empty instance, which encodes to zero bytes.
         */
        @JvmStatic
        fun stub(): BadgeIconContent = BadgeIconContent()
    }
}
