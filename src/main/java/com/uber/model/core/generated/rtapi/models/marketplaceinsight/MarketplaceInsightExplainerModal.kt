/*
 * Wire message with no declared fields: ADAPTER.decode reads every tag as unknown and keeps the
 * resulting bytes, and encode writes those bytes back, so the fields survive a decode followed by
 * an encode. equals and hashCode compare those bytes by content, and the @Transient marker keeps
 * Gson from serializing them.
 */
package com.uber.model.core.generated.rtapi.models.marketplaceinsight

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
open class MarketplaceInsightExplainerModal @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MarketplaceInsightExplainerModal, Nothing>(ADAPTER, unknownItems) {
    /**
     * No builder exists for this type, so the Nothing return makes any call fail with
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is MarketplaceInsightExplainerModal && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "MarketplaceInsightExplainerModal(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MarketplaceInsightExplainerModal> = object : ProtoAdapter<MarketplaceInsightExplainerModal>(FieldEncoding.LENGTH_DELIMITED, MarketplaceInsightExplainerModal::class) {
            // The size is just the byte count of unknownItems, matching what encode writes; for
            // example 12 kept bytes encode to 12 bytes, and an enclosing message adds the length
            // prefix because the encoding is LENGTH_DELIMITED.
            override fun encodedSize(value: MarketplaceInsightExplainerModal): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: MarketplaceInsightExplainerModal) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MarketplaceInsightExplainerModal {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MarketplaceInsightExplainerModal(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every kept byte, so a redacted copy equals stub().
            override fun redact(value: MarketplaceInsightExplainerModal): MarketplaceInsightExplainerModal = MarketplaceInsightExplainerModal()
        }

        @JvmStatic
        fun stub(): MarketplaceInsightExplainerModal = MarketplaceInsightExplainerModal()
    }
}
