/*
 * Represents a SwitchViewModel purely as the raw protobuf bytes decoded for it. Because no field
 * is known, every tag read lands in unknownItems, and encoding copies those collected bytes back
 * out.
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
open class SwitchViewModel @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SwitchViewModel, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality and the hash both use the byte string, so payloads that differ in any byte are
     * unequal.
     */
    override fun equals(other: Any?): Boolean = other is SwitchViewModel && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "SwitchViewModel(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SwitchViewModel> = object : ProtoAdapter<SwitchViewModel>(FieldEncoding.LENGTH_DELIMITED, SwitchViewModel::class) {
            // The size is exactly the held byte count, matching what encode writes.
            override fun encodedSize(value: SwitchViewModel): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: SwitchViewModel) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SwitchViewModel {
                val token = reader.beginMessage()
                // The loop ends only when nextTag reports -1, so every tag of the message is
                // consumed before the bytes are collected.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SwitchViewModel(reader.endMessageAndGetUnknownFields(token))
            }

            // Redacting discards everything and gives an instance equal to the one stub() returns.
            override fun redact(value: SwitchViewModel): SwitchViewModel = SwitchViewModel()
        }

        @JvmStatic
        fun stub(): SwitchViewModel = SwitchViewModel()
    }
}
