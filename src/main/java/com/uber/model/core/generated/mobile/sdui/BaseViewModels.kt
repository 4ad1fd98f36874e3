/*
 * A Wire message with no declared fields; its ADAPTER keeps the raw bytes of everything it decodes
 * and writes them back unchanged. Because unknownItems is Transient, Gson's reflection leaves it
 * out, and the JSON form carries none of these bytes.
 */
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
open class BaseViewModels @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BaseViewModels, Nothing>(ADAPTER, unknownItems) {
    /**
     * newBuilder throws, so an instance offers no way back to a builder; the separate Builder
     * holds no state and builds an empty message.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is BaseViewModels && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "BaseViewModels(unknownItems=$unknownItems)"

    open class Builder {
        open fun build(): BaseViewModels = BaseViewModels()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BaseViewModels> = object : ProtoAdapter<BaseViewModels>(FieldEncoding.LENGTH_DELIMITED, BaseViewModels::class) {
            // The encoded body is exactly the stored bytes, so a message decoded from the bytes of
            // tags 1 and 3 encodes back to those same bytes, with the same size.
            override fun encodedSize(value: BaseViewModels): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BaseViewModels) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BaseViewModels {
                // Every tag goes through readUnknownField until nextTag returns -1 at the end of
                // the message; endMessageAndGetUnknownFields then returns everything that was
                // collected.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BaseViewModels(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all stored bytes and leaves an empty message.
            override fun redact(value: BaseViewModels): BaseViewModels = BaseViewModels()
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): BaseViewModels = BaseViewModels()
    }
}
