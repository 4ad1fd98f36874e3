/*
 * Carries one optional flag, handlesUnifiedFareModels, as a protobuf message and keeps
 * unrecognised fields as raw bytes. ADAPTER writes the flag as a bool in field 1 followed by those
 * bytes, and decode rebuilds the message from the same layout. Builder and toBuilder carry only
 * the flag, and stub takes its value from RandomUtil.nullableRandomBoolean.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ClientCapability_GsonTypeAdapter::class)
data class ClientCapability @JvmOverloads constructor(
    @get:JvmName("handlesUnifiedFareModels") val handlesUnifiedFareModels: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ClientCapability, Nothing>(ADAPTER, unknownItems) {
    /**
     * Calling this always throws; use builder(), builderWithDefaults() or toBuilder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems take no part in equals or hashCode, so messages with the same flag match
     * whatever extra bytes they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientCapability) return false
        return handlesUnifiedFareModels == other.handlesUnifiedFareModels
    }

    override fun hashCode(): Int {
        var result = handlesUnifiedFareModels?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "ClientCapability(handlesUnifiedFareModels=" + handlesUnifiedFareModels + ", unknownItems=" + unknownItems + ")"

    class Builder(
        private var handlesUnifiedFareModels: Boolean? = null
    ) {
        fun handlesUnifiedFareModels(handlesUnifiedFareModels: Boolean?) = apply { this.handlesUnifiedFareModels = handlesUnifiedFareModels }

        fun build(): ClientCapability = ClientCapability(
            handlesUnifiedFareModels = handlesUnifiedFareModels
        )
    }

    fun toBuilder(): Builder = Builder(
        handlesUnifiedFareModels = this.handlesUnifiedFareModels
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // The builder starts from the value stub() produced rather than from null.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ClientCapability = ClientCapability(handlesUnifiedFareModels = RandomUtil.nullableRandomBoolean())

        @JvmField
        val ADAPTER: ProtoAdapter<ClientCapability> = object : ProtoAdapter<ClientCapability>(
            FieldEncoding.LENGTH_DELIMITED,
            ClientCapability::class
        ) {
            // A null flag adds nothing for field 1. A set flag adds 2 bytes, one for tag 1 and one
            // for the bool value, and the raw unknown bytes are added on top.
            override fun encodedSize(value: ClientCapability): Int = ProtoAdapter.BOOL.encodedSizeWithTag(1, value.handlesUnifiedFareModels) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ClientCapability) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.handlesUnifiedFareModels)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ClientCapability {
                var handlesUnifiedFareModels: Boolean? = null
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // If field 1 appears more than once, each occurrence overwrites the last,
                        // so the final value wins.
                        1 -> handlesUnifiedFareModels = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields read here are kept on the message, unlike Builder.build, which
                // leaves them empty.
                return ClientCapability(
                    handlesUnifiedFareModels = handlesUnifiedFareModels,
                    unknownItems = unknownItems
                )
            }

            // Only the unknown bytes are cleared, and the flag is kept as it is.
            override fun redact(value: ClientCapability): ClientCapability = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
