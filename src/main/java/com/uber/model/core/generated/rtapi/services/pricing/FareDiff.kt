package com.uber.model.core.generated.rtapi.services.pricing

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
open class FareDiff @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FareDiff, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is FareDiff && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "FareDiff(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FareDiff> = object : ProtoAdapter<FareDiff>(FieldEncoding.LENGTH_DELIMITED, FareDiff::class) {
            override fun encodedSize(value: FareDiff): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FareDiff) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): FareDiff {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FareDiff(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: FareDiff): FareDiff = FareDiff()
        }

        @JvmStatic
        fun stub(): FareDiff = FareDiff()
    }
}
