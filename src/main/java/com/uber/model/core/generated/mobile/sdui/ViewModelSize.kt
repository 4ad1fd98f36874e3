package com.uber.model.core.generated.mobile.sdui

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
open class ViewModelSize @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ViewModelSize, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is ViewModelSize && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "ViewModelSize(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ViewModelSize> = object : ProtoAdapter<ViewModelSize>(FieldEncoding.LENGTH_DELIMITED, ViewModelSize::class) {
            override fun encodedSize(value: ViewModelSize): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ViewModelSize) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ViewModelSize {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ViewModelSize(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: ViewModelSize): ViewModelSize = ViewModelSize()
        }

        @JvmStatic
        fun stub(): ViewModelSize = ViewModelSize()
    }
}
