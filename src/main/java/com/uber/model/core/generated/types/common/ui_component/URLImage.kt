/*
 * Holds an image reference made of day and night URLs plus an optional spacing size, background
 * color and dimensions, as an immutable Wire message that Gson also handles through
 * URLImage_GsonTypeAdapter. Instances are made with the nested Builder or copy(), because
 * newBuilder is disabled. The companion ADAPTER encodes the five fields under protobuf tags 1 to
 * 5. On decode it keeps fields it does not recognise in unknownItems and writes them back on
 * encode, and it redacts nested messages. Equality and hashing cover only the five known fields,
 * so copies that differ only in unknownItems compare equal.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * An image loaded from a URL, with an optional night variant, size and background.
 */
@GsonSerializable(URLImage_GsonTypeAdapter::class)
data class URLImage @JvmOverloads constructor(
    @get:JvmName("dayImageUrl") val dayImageUrl: String? = null,
    @get:JvmName("nightImageUrl") val nightImageUrl: String? = null,
    @get:JvmName("size") val size: PlatformSpacingUnit? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("dimensions") val dimensions: PlatformSize? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<URLImage, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity short-circuits the field-by-field comparison.
        if (other === this) return true
        if (other !is URLImage) return false
        // Kotlin == is a null-safe equals, so two null fields count as equal.
        return dayImageUrl == other.dayImageUrl && nightImageUrl == other.nightImageUrl && size == other.size && backgroundColor == other.backgroundColor && dimensions == other.dimensions
    }

    override fun hashCode(): Int {
        // Seed 0 and multiplier 31 are folded over the fields in declaration order, and a null
        // field contributes 0. Example: with only dayImageUrl set, to hash a, the result is a *
        // 31^4 = a * 923521; with only dimensions set, to hash d, it is just d; all-null gives 0.
        // This must keep covering the same fields that equals compares.
        var result = 0
        result = result * 31 + (dayImageUrl?.hashCode() ?: 0)
        result = result * 31 + (nightImageUrl?.hashCode() ?: 0)
        result = result * 31 + (size?.hashCode() ?: 0)
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + (dimensions?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(dayImageUrl, nightImageUrl, size, backgroundColor, dimensions)

    /**
     * Mutable and not tied to any URLImage: each setter only replaces its own slot, and build()
     * can be called repeatedly to produce independent instances.
     */
    class Builder(
        private var dayImageUrl: String? = null,
        private var nightImageUrl: String? = null,
        private var size: PlatformSpacingUnit? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var dimensions: PlatformSize? = null
    ) {
        // apply returns this so setters can chain, and passing null clears the field.
        fun dayImageUrl(dayImageUrl: String?): Builder = apply { this.dayImageUrl = dayImageUrl }
        fun nightImageUrl(nightImageUrl: String?): Builder = apply { this.nightImageUrl = nightImageUrl }
        fun size(size: PlatformSpacingUnit?): Builder = apply { this.size = size }
        fun backgroundColor(backgroundColor: SemanticBackgroundColor?): Builder = apply { this.backgroundColor = backgroundColor }
        fun dimensions(dimensions: PlatformSize?): Builder = apply { this.dimensions = dimensions }

        // unknownItems is not passed, so every built instance starts with ByteString.EMPTY.
        fun build(): URLImage = URLImage(
            dayImageUrl = dayImageUrl,
            nightImageUrl = nightImageUrl,
            size = size,
            backgroundColor = backgroundColor,
            dimensions = dimensions
        )
    }

    companion object {
        /**
         * JvmStatic exposes these as static methods to Java callers, such as the
         * URLImage.builder() call in the Gson adapter.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills every field through RandomUtil helpers, with dimensions coming from
         * PlatformSize::stub wrapped in nullableOf. Callers can still override individual fields
         * on the returned builder before calling build().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .dayImageUrl(RandomUtil.nullableRandomString())
            .nightImageUrl(RandomUtil.nullableRandomString())
            .size(RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java))
            .backgroundColor(RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java))
            .dimensions(RandomUtil.nullableOf(PlatformSize::stub))

        /**
         * Builds straight from builderWithDefaults, so a stub carries no unknownItems.
         */
        @JvmStatic
        fun stub(): URLImage = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<URLImage> = object : ProtoAdapter<URLImage>(
            FieldEncoding.LENGTH_DELIMITED,
            URLImage::class
        ) {
            // Must equal the byte count that encode writes, because Wire uses this value to size
            // the length prefix of a nested URLImage. Both methods count unknownItems in full.
            override fun encodedSize(value: URLImage): Int {
                var size = value.unknownItems.size
                // Wire returns 0 for a null field, which matches encode writing nothing for it.
                // Example: dayImageUrl "ab" costs one key byte (tag 1, length-delimited), one
                // length byte and two data bytes, 4 in all.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.dayImageUrl)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nightImageUrl)
                size += PlatformSpacingUnit.ADAPTER.encodedSizeWithTag(3, value.size)
                size += SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(4, value.backgroundColor)
                size += PlatformSize.ADAPTER.encodedSizeWithTag(5, value.dimensions)
                return size
            }

            // Known fields go out in tag order, followed by the raw unknown bytes, so a message
            // decoded from a wider schema re-encodes with those extra fields intact.
            override fun encode(writer: ProtoWriter, value: URLImage) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dayImageUrl)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nightImageUrl)
                PlatformSpacingUnit.ADAPTER.encodeWithTag(writer, 3, value.size)
                SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 4, value.backgroundColor)
                PlatformSize.ADAPTER.encodeWithTag(writer, 5, value.dimensions)
                writer.writeBytes(value.unknownItems)
            }

            // Every field starts null, so a tag absent from the input leaves that field null.
            override fun decode(reader: ProtoReader): URLImage {
                var dayImageUrl: String? = null
                var nightImageUrl: String? = null
                var size: PlatformSpacingUnit? = null
                var backgroundColor: SemanticBackgroundColor? = null
                var dimensions: PlatformSize? = null
                // The token pairs this call with endMessageAndGetUnknownFields below and limits
                // the loop to this message's bytes.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears twice, the later occurrence replaces the earlier value.
                        1 -> dayImageUrl = ProtoAdapter.STRING.decode(reader)
                        2 -> nightImageUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> size = PlatformSpacingUnit.ADAPTER.decode(reader)
                        4 -> backgroundColor = SemanticBackgroundColor.ADAPTER.decode(reader)
                        5 -> dimensions = PlatformSize.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects whatever readUnknownField buffered during the loop and stores it on the
                // result, so encode can write it back.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return URLImage(
                    dayImageUrl = dayImageUrl,
                    nightImageUrl = nightImageUrl,
                    size = size,
                    backgroundColor = backgroundColor,
                    dimensions = dimensions,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: URLImage): URLImage = value.copy(
                size = value.size?.let { PlatformSpacingUnit.ADAPTER.redact(it) },
                backgroundColor = value.backgroundColor?.let { SemanticBackgroundColor.ADAPTER.redact(it) },
                dimensions = value.dimensions?.let { PlatformSize.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
