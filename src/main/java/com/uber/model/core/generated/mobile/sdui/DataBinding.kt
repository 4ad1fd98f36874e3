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
open class DataBinding @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DataBinding, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is DataBinding && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "DataBinding(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataBinding> = object : ProtoAdapter<DataBinding>(FieldEncoding.LENGTH_DELIMITED, DataBinding::class) {
            override fun encodedSize(value: DataBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DataBinding) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DataBinding {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataBinding(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: DataBinding): DataBinding = DataBinding()
        }

        @JvmStatic
        fun stub(): DataBinding = DataBinding()
    }
}
