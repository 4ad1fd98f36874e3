/*
 * Keeps a protobuf message as its raw field bytes: ADAPTER.decode stores every field it reads as
 * unknown, and encode writes those bytes back unchanged, so a decode followed by an encode gives
 * the same field bytes. Equality, hash and text all rest on those bytes alone.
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
open class ClientStatus @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ClientStatus, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder exists and any call ends in AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is ClientStatus && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "ClientStatus(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClientStatus> = object : ProtoAdapter<ClientStatus>(FieldEncoding.LENGTH_DELIMITED, ClientStatus::class) {
            override fun encodedSize(value: ClientStatus): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ClientStatus) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ClientStatus {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage has to come back here to collect what
                // readUnknownField recorded; nextTag returns -1 at the message end, which ends the
                // loop above.
                return ClientStatus(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every kept byte.
            override fun redact(value: ClientStatus): ClientStatus = ClientStatus()
        }

        @JvmStatic
        fun stub(): ClientStatus = ClientStatus()
    }
}
