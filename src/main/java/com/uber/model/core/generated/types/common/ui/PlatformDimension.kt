/*
 * Carries the point-or-spacing union over protobuf through the Wire ADAPTER and over JSON through
 * PlatformDimension_GsonTypeAdapter. The create functions set one member together with its
 * matching type, while Builder can set any mix. type itself is never encoded: decode rebuilds it
 * from the first known tag it meets, so a round trip keeps which member was present rather than
 * the type field. Bytes under unknown tags travel in unknownItems, and encode writes them back.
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
 * A length given either in points or as a spacing unit of the design system. type names the
 * member that is set.
 */
@GsonSerializable(PlatformDimension_GsonTypeAdapter::class)
data class PlatformDimension @JvmOverloads constructor(
    @get:JvmName("pointValue") val pointValue: Double? = null,
    @get:JvmName("spacingValue") val spacingValue: PlatformSpacingUnit? = null,
    @get:JvmName("type") val type: PlatformDimensionUnionType = PlatformDimensionUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<PlatformDimension, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun isPointValue(): Boolean = type == PlatformDimensionUnionType.POINT_VALUE

    fun isSpacingValue(): Boolean = type == PlatformDimensionUnionType.SPACING_VALUE

    fun isUnknown(): Boolean = type == PlatformDimensionUnionType.UNKNOWN

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlatformDimension) return false
        return pointValue == other.pointValue && spacingValue == other.spacingValue && type == other.type
    }

    /**
     * Hashes the same three fields that equals compares, so values that differ only in
     * unknownItems are equal and also hash equal, as hash-based collections require.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (pointValue?.hashCode() ?: 0)
        result = result * 31 + (spacingValue?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(pointValue, spacingValue, type)

    /**
     * type is nullable only here, with UNKNOWN as the default, so builder().build() yields an
     * UNKNOWN value with both members null; build() throws NullPointerException if type is null.
     */
    class Builder(
        private var pointValue: Double? = null,
        private var spacingValue: PlatformSpacingUnit? = null,
        private var type: PlatformDimensionUnionType? = PlatformDimensionUnionType.UNKNOWN
    ) {
        fun pointValue(pointValue: Double?): Builder = apply { this.pointValue = pointValue }
        fun spacingValue(spacingValue: PlatformSpacingUnit?): Builder = apply { this.spacingValue = spacingValue }
        fun type(type: PlatformDimensionUnionType): Builder = apply { this.type = type }

        fun build(): PlatformDimension = PlatformDimension(
            pointValue = pointValue,
            spacingValue = spacingValue,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so the builder already holds one member and its type; which
         * member varies between calls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * One member, drawn at random, is set and the type names it.
         */
        @JvmStatic
        fun stub(): PlatformDimension = when ((RandomUtil.randomInt() and 0x7fffffff) % 2) {
            // Masking with 0x7fffffff clears the sign bit before % 2, so the branch is 0 or 1 and
            // never -1; for example, -3 masks to 0x7ffffffd, which is odd, and takes the spacing
            // branch.
            0 -> createPointValue(RandomUtil.randomDouble())
            else -> createSpacingValue(RandomUtil.randomMemberOf(PlatformSpacingUnit::class.java))
        }

        @JvmStatic
        fun createPointValue(pointValue: Double?): PlatformDimension = PlatformDimension(pointValue = pointValue, type = PlatformDimensionUnionType.POINT_VALUE)

        @JvmStatic
        fun createSpacingValue(spacingValue: PlatformSpacingUnit?): PlatformDimension = PlatformDimension(spacingValue = spacingValue, type = PlatformDimensionUnionType.SPACING_VALUE)

        /**
         * Neither member is set, so encode writes no known field and decode gives UNKNOWN again.
         */
        @JvmStatic
        fun createUnknown(): PlatformDimension = PlatformDimension(type = PlatformDimensionUnionType.UNKNOWN)

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformDimension> = object : ProtoAdapter<PlatformDimension>(
            FieldEncoding.LENGTH_DELIMITED,
            PlatformDimension::class
        ) {
            override fun encodedSize(value: PlatformDimension): Int {
                var size = value.unknownItems.size
                // encodedSizeWithTag counts 0 for a null field, matching encode, which writes
                // nothing for null; a value with both members null sizes to just its unknownItems.
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.pointValue)
                size += PlatformSpacingUnit.ADAPTER.encodedSizeWithTag(2, value.spacingValue)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PlatformDimension) {
                // Fields are written in tag order with the point value first, so if both members
                // are set, decode meets tag 1 first and names the type POINT_VALUE, whatever type
                // the value held.
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.pointValue)
                PlatformSpacingUnit.ADAPTER.encodeWithTag(writer, 2, value.spacingValue)
                // unknownItems are already-tagged bytes from an earlier decode, so they are
                // appended raw after the known fields.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): PlatformDimension {
                var pointValue: Double? = null
                var spacingValue: PlatformSpacingUnit? = null
                var type = PlatformDimensionUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first member read names the type.
                    if (type == PlatformDimensionUnionType.UNKNOWN) {
                        // For tags 7, 2 and 1 in that order, 7 leaves type UNKNOWN, so the check
                        // runs again and 2 sets SPACING_VALUE; 1 then only fills pointValue,
                        // leaving both members set.
                        type = when (tag) {
                            1 -> PlatformDimensionUnionType.POINT_VALUE
                            2 -> PlatformDimensionUnionType.SPACING_VALUE
                            else -> PlatformDimensionUnionType.UNKNOWN
                        }
                    }
                    when (tag) {
                        1 -> pointValue = ProtoAdapter.DOUBLE.decode(reader)
                        2 -> spacingValue = PlatformSpacingUnit.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes of the fields passed to readUnknownField, which encode later
                // writes back.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return PlatformDimension(
                    pointValue = pointValue,
                    spacingValue = spacingValue,
                    type = type,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: PlatformDimension): PlatformDimension = value.copy(
                spacingValue = value.spacingValue?.let { PlatformSpacingUnit.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
