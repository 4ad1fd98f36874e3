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
open class BadgeColor @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BadgeColor, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is BadgeColor && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "BadgeColor(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BadgeColor> = object : ProtoAdapter<BadgeColor>(FieldEncoding.LENGTH_DELIMITED, BadgeColor::class) {
            override fun encodedSize(value: BadgeColor): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BadgeColor) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BadgeColor {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BadgeColor(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: BadgeColor): BadgeColor = BadgeColor()
        }

        @JvmStatic
        fun stub(): BadgeColor = BadgeColor()
    }
}
