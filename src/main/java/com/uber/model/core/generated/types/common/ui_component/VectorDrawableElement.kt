/*
 * Holds one optional string field as a protobuf message with tag 1. Bytes of fields this class
 * does not know are kept in unknownItems, so encoding a decoded value writes them back out. The
 * builder and equality both ignore unknownItems. The companion's ADAPTER carries out all encoding
 * and decoding.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * An inline vector drawable; data holds the drawable as sent by the server.
 */
@GsonSerializable(VectorDrawableElement_GsonTypeAdapter::class)
data class VectorDrawableElement @JvmOverloads constructor(
    @get:JvmName("data") val data: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<VectorDrawableElement, Nothing>(ADAPTER, unknownItems) {
    /**
     * The Message base class requires this method, but it always throws. Copies are made through
     * toBuilder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VectorDrawableElement) return false
        return data == other.data
    }

    /**
     * Matches equals by hashing only data. A null data hashes to 0, and otherwise the result is 0
     * * 31 + data.hashCode(), which equals data.hashCode().
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(data)

    class Builder(
        private var data: String? = null
    ) {
        fun data(data: String?): Builder = apply { this.data = data }

        fun build(): VectorDrawableElement = VectorDrawableElement(
            data = data
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * stub() builds from these defaults, so its data is whatever
         * RandomUtil.nullableRandomString returns.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .data(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): VectorDrawableElement = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<VectorDrawableElement> = object : ProtoAdapter<VectorDrawableElement>(
            FieldEncoding.LENGTH_DELIMITED,
            VectorDrawableElement::class
        ) {
            // This must agree byte for byte with encode. For data "ab", the field takes one key
            // byte, one length byte and two bytes of text, 4 in all, plus the size of
            // unknownItems. A null data adds 0.
            override fun encodedSize(value: VectorDrawableElement): Int {
                var size = value.unknownItems.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VectorDrawableElement) {
                // A null data writes nothing. The raw unknown bytes are appended after the known
                // field, matching the size computed above.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.data)
                writer.writeBytes(value.unknownItems)
            }

            // Reads tags until nextTag returns -1. If tag 1 appears more than once, the last value
            // wins. Any other tag is recorded rather than dropped.
            override fun decode(reader: ProtoReader): VectorDrawableElement {
                var data: String? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> data = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Takes back the token returned by beginMessage and yields the bytes of every tag
                // that was not 1.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return VectorDrawableElement(
                    data = data,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: VectorDrawableElement): VectorDrawableElement = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
