package com.uber.model.core.generated.rex.buffet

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
open class MusicViewItem @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MusicViewItem, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is MusicViewItem && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "MusicViewItem(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MusicViewItem> = object : ProtoAdapter<MusicViewItem>(FieldEncoding.LENGTH_DELIMITED, MusicViewItem::class) {
            override fun encodedSize(value: MusicViewItem): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: MusicViewItem) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MusicViewItem {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MusicViewItem(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: MusicViewItem): MusicViewItem = MusicViewItem()
        }

        @JvmStatic
        fun stub(): MusicViewItem = MusicViewItem()
    }
}
