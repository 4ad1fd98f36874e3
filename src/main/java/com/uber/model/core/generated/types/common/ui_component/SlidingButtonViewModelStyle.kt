/*
 * Models a message that has no declared fields. Decoding stores every field it reads as raw bytes
 * in unknownItems, and encoding writes those bytes back. Because unknownItems is @Transient,
 * Gson's reflective adapter skips it, so JSON round trips always yield an instance with empty
 * unknownItems.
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
open class SlidingButtonViewModelStyle @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SlidingButtonViewModelStyle, Nothing>(ADAPTER, unknownItems) {
    /**
     * The message type parameter is Nothing, so no builder can exist and this always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances are equal only if they hold the same bytes. Any instance decoded from a
     * non-empty message is therefore unequal to stub().
     */
    override fun equals(other: Any?): Boolean = other is SlidingButtonViewModelStyle && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "SlidingButtonViewModelStyle(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SlidingButtonViewModelStyle> = object : ProtoAdapter<SlidingButtonViewModelStyle>(FieldEncoding.LENGTH_DELIMITED, SlidingButtonViewModelStyle::class) {
            // Must equal the number of bytes encode writes. The enclosing message uses this value
            // as the length prefix, so 5 stored bytes give 5.
            override fun encodedSize(value: SlidingButtonViewModelStyle): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: SlidingButtonViewModelStyle) {
                writer.writeBytes(value.unknownItems)
            }

            // nextTag returns -1 at the end of this message's bytes. Each field before that is
            // recorded by readUnknownField and returned all together by
            // endMessageAndGetUnknownFields.
            override fun decode(reader: ProtoReader): SlidingButtonViewModelStyle {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SlidingButtonViewModelStyle(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every stored byte, because none of them belong to a declared field.
            override fun redact(value: SlidingButtonViewModelStyle): SlidingButtonViewModelStyle = SlidingButtonViewModelStyle()
        }

        @JvmStatic
        fun stub(): SlidingButtonViewModelStyle = SlidingButtonViewModelStyle()
    }
}
