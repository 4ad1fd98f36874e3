/*
 * Models an optional width and height, each a PlatformDimension, as an immutable Wire protobuf
 * message. Instances come from the constructor, from builder() or toBuilder() followed by build(),
 * from stub(), or from ADAPTER.decode. JSON goes through the Gson adapter named in the annotation.
 * ADAPTER writes width as field 1 and height as field 2, then appends unknownItems, the bytes of
 * any fields decode did not recognise, so a decode followed by an encode keeps those bytes.
 */
package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A width and a height.
 */
@GsonSerializable(PlatformSize_GsonTypeAdapter::class)
data class PlatformSize @JvmOverloads constructor(
    @get:JvmName("width") val width: PlatformDimension? = null,
    @get:JvmName("height") val height: PlatformDimension? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<PlatformSize, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlatformSize) return false
        return width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        // Computes 31 × width hash + height hash, with 0 for a null field, so it agrees with
        // equals; for hashes 2 and 5 this gives 2 × 31 + 5 = 67, and with both fields null it is
        // 0.
        var result = 0
        result = result * 31 + (width?.hashCode() ?: 0)
        result = result * 31 + (height?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(width, height)

    /**
     * Each setter returns the same Builder so calls chain, and build() can be called again, each
     * time making a new PlatformSize from the current fields.
     */
    class Builder(
        private var width: PlatformDimension? = null,
        private var height: PlatformDimension? = null
    ) {
        fun width(width: PlatformDimension?): Builder = apply { this.width = width }
        fun height(height: PlatformDimension?): Builder = apply { this.height = height }

        fun build(): PlatformSize = PlatformSize(
            width = width,
            height = height
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field gets its own RandomUtil.nullableOf call over PlatformDimension::stub, and
         * stub() below just builds the result.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .width(RandomUtil.nullableOf(PlatformDimension::stub))
            .height(RandomUtil.nullableOf(PlatformDimension::stub))

        @JvmStatic
        fun stub(): PlatformSize = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformSize> = object : ProtoAdapter<PlatformSize>(
            FieldEncoding.LENGTH_DELIMITED,
            PlatformSize::class
        ) {
            override fun encodedSize(value: PlatformSize): Int {
                // Starts from the unknown bytes because encode appends them unchanged after the
                // known fields; a null field adds nothing, since Wire's encodedSizeWithTag counts
                // 0 for null.
                var size = value.unknownItems.size
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(1, value.width)
                size += PlatformDimension.ADAPTER.encodedSizeWithTag(2, value.height)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PlatformSize) {
                PlatformDimension.ADAPTER.encodeWithTag(writer, 1, value.width)
                PlatformDimension.ADAPTER.encodeWithTag(writer, 2, value.height)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): PlatformSize {
                var width: PlatformDimension? = null
                var height: PlatformDimension? = null
                // The token from beginMessage must go to endMessageAndGetUnknownFields below,
                // which closes this nested message and returns what readUnknownField collected.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag gives -1 once this message's bytes are used up; a tag seen twice is
                    // decoded twice and the later value wins, and a tag never seen leaves its
                    // field null.
                    if (tag == -1) break
                    when (tag) {
                        1 -> width = PlatformDimension.ADAPTER.decode(reader)
                        2 -> height = PlatformDimension.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return PlatformSize(
                    width = width,
                    height = height,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: PlatformSize): PlatformSize = value.copy(
                width = value.width?.let { PlatformDimension.ADAPTER.redact(it) },
                height = value.height?.let { PlatformDimension.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
