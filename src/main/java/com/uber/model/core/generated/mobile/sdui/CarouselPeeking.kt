/*
 * Models the carousel's two optional peeking widths as an immutable Wire protobuf message. A
 * Builder allows piecewise construction, and a companion ADAPTER encodes the widths as doubles
 * under tags 1 and 3. Bytes the adapter does not recognize are kept in unknownItems, written back
 * after the known fields on encode, and cleared by redact. Field lookup by name for Retrievable is
 * delegated to CarouselPeeking_Retriever, and stub and builderWithDefaults create instances with
 * random values.
 */
package com.uber.model.core.generated.mobile.sdui

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Holds all peeking related properties for the carousel
 */
@GsonSerializable(CarouselPeeking_GsonTypeAdapter::class)
data class CarouselPeeking @JvmOverloads constructor(
    @get:JvmName("leadingPeekingWidth")
    val leadingPeekingWidth: Double? = null,
    @get:JvmName("trailingPeekingWidth")
    val trailingPeekingWidth: Double? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<CarouselPeeking, Nothing>(ADAPTER, unknownItems), Retrievable by CarouselPeeking_Retriever {

    /**
     * Wire's builder hook always throws here, so callers use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only the two widths, so two messages that differ just in unknownItems count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CarouselPeeking) return false
        return leadingPeekingWidth == other.leadingPeekingWidth &&
            trailingPeekingWidth == other.trailingPeekingWidth
    }

    /**
     * Mixes the two widths with factor 31, counting a null width as 0. With both null the hash is
     * 0. With leading null and trailing 1.0, it is the hash of 1.0, which is 1072693248.
     */
    override fun hashCode(): Int {
        var result = leadingPeekingWidth?.hashCode() ?: 0
        result = result * 31 + (trailingPeekingWidth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "CarouselPeeking(leadingPeekingWidth=$leadingPeekingWidth, trailingPeekingWidth=$trailingPeekingWidth, unknownItems=$unknownItems)"

    /**
     * The builder holds no unknownItems, so an object built from it gets the default ByteString.EMPTY.
     */
    fun toBuilder() = Builder(leadingPeekingWidth, trailingPeekingWidth)

    class Builder(
        private var leadingPeekingWidth: Double? = null,
        private var trailingPeekingWidth: Double? = null
    ) {
        fun leadingPeekingWidth(leadingPeekingWidth: Double?) = apply { this.leadingPeekingWidth = leadingPeekingWidth }
        fun trailingPeekingWidth(trailingPeekingWidth: Double?) = apply { this.trailingPeekingWidth = trailingPeekingWidth }
        fun build(): CarouselPeeking {
            return CarouselPeeking(
                leadingPeekingWidth,
                trailingPeekingWidth
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CarouselPeeking> = object : ProtoAdapter<CarouselPeeking>(
            FieldEncoding.LENGTH_DELIMITED,
            CarouselPeeking::class
        ) {
            // A null width adds 0, since encodedSizeWithTag skips nulls. A set double costs one
            // tag byte plus eight bytes, so with both widths set the size is 18 plus the unknown
            // bytes.
            override fun encodedSize(value: CarouselPeeking): Int {
                var size = value.unknownItems.size
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.leadingPeekingWidth)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.trailingPeekingWidth)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CarouselPeeking) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.leadingPeekingWidth)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.trailingPeekingWidth)
                writer.writeBytes(value.unknownItems)
            }

            // Reads tags until nextTag returns -1. A tag seen twice keeps its last value. Any
            // other tag, including 2, is read as unknown and kept for re-encoding.
            override fun decode(reader: ProtoReader): CarouselPeeking {
                var leadingPeekingWidth: Double? = null
                var trailingPeekingWidth: Double? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> leadingPeekingWidth = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> trailingPeekingWidth = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return CarouselPeeking(
                    leadingPeekingWidth,
                    trailingPeekingWidth,
                    unknownItems
                )
            }

            // Redaction keeps both widths and drops only the unknown bytes.
            override fun redact(value: CarouselPeeking): CarouselPeeking = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun stub(): CarouselPeeking = CarouselPeeking(
            leadingPeekingWidth = RandomUtil.nullableRandomDouble(),
            trailingPeekingWidth = RandomUtil.nullableRandomDouble()
        )

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub, so the builder holds random widths, either of which may be null,
         * rather than all nulls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
