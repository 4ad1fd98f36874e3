/*
 * Keeps a WalletTopUpData as raw protobuf bytes, so decoding and then re-encoding passes the
 * server's fields through unchanged. The ADAPTER writes those bytes back verbatim, equality and
 * hashing compare only those bytes, and redact drops them. Because unknownItems is transient, Gson
 * neither writes nor restores it, and the no-argument constructor from @JvmOverloads leaves it
 * EMPTY.
 */
package com.uber.model.core.generated.rtapi.models.wallet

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
open class WalletTopUpData @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<WalletTopUpData, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder can exist and this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is WalletTopUpData && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "WalletTopUpData(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WalletTopUpData> = object : ProtoAdapter<WalletTopUpData>(FieldEncoding.LENGTH_DELIMITED, WalletTopUpData::class) {
            override fun encodedSize(value: WalletTopUpData): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: WalletTopUpData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): WalletTopUpData {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. Every other tag is copied
                    // into the reader's unknown-field buffer, which endMessageAndGetUnknownFields
                    // hands back below.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WalletTopUpData(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: WalletTopUpData): WalletTopUpData = WalletTopUpData()
        }

        @JvmStatic
        fun stub(): WalletTopUpData = WalletTopUpData()
    }
}
