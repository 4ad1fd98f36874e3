/*
 * Holds a protobuf message only as the raw bytes of its fields. Its ADAPTER fills those bytes on
 * decode and writes them back on encode. Equality, hashing and the string form compare or print
 * nothing else, so instances built from the same bytes compare equal.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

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
open class HoldingDispatchScreenContent @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<HoldingDispatchScreenContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * No builder exists for this type, so this call only throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is HoldingDispatchScreenContent && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "HoldingDispatchScreenContent(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HoldingDispatchScreenContent> = object : ProtoAdapter<HoldingDispatchScreenContent>(FieldEncoding.LENGTH_DELIMITED, HoldingDispatchScreenContent::class) {
            // Counts only the kept bytes, because encode adds no tags of its own around them.
            override fun encodedSize(value: HoldingDispatchScreenContent): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: HoldingDispatchScreenContent) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): HoldingDispatchScreenContent {
                // nextTag gives -1 once the message ends; every other tag is handed to
                // readUnknownField, so no tag number is rejected.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HoldingDispatchScreenContent(reader.endMessageAndGetUnknownFields(token))
            }

            // Redacting discards all kept bytes and returns an empty instance.
            override fun redact(value: HoldingDispatchScreenContent): HoldingDispatchScreenContent = HoldingDispatchScreenContent()
        }

        @JvmStatic
        fun stub(): HoldingDispatchScreenContent = HoldingDispatchScreenContent()
    }
}
