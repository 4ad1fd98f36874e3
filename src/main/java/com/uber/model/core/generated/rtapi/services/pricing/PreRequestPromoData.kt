/*
 * A Wire protobuf message with no declared fields that passes its whole body through as opaque
 * bytes. Decode reads every tag into unknownItems, and encode writes those bytes back unchanged,
 * so decoding and then re-encoding reproduces the same fields. Equality, hashing and toString all
 * rest on unknownItems alone, and there is no usable builder.
 */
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
open class PreRequestPromoData @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<PreRequestPromoData, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so this call always throws AssertionError; new instances come
     * from the constructor or from stub().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is PreRequestPromoData && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "PreRequestPromoData(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PreRequestPromoData> = object : ProtoAdapter<PreRequestPromoData>(FieldEncoding.LENGTH_DELIMITED, PreRequestPromoData::class) {
            override fun encodedSize(value: PreRequestPromoData): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: PreRequestPromoData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): PreRequestPromoData {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. For example, a body with tags
                    // 1 and 3 keeps both, in the order read, in the returned unknownItems.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PreRequestPromoData(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: PreRequestPromoData): PreRequestPromoData = PreRequestPromoData()
        }

        @JvmStatic
        fun stub(): PreRequestPromoData = PreRequestPromoData()
    }
}
