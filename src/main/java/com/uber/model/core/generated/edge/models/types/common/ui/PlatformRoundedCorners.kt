/*
 * Pairs a corner radius with four flags saying which corners it applies to, and converts the pair
 * to and from protobuf bytes through the companion ADAPTER; Gson goes through the adapter named in
 * the annotation. All five fields are required: the constructor takes non-null values, and both
 * Builder.build and ADAPTER.decode throw NullPointerException when any is missing. Data moves from
 * the wire into nullable locals in decode and then into an immutable instance. Edits go through
 * copy, or through toBuilder followed by build. Tag numbers 1 to 5 are shared by encodedSize,
 * encode and decode and must stay in step.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Nothing here requires any flag to be true. An instance with all four flags false is valid and
 * encodes normally.
 */
@GsonSerializable(PlatformRoundedCorners_GsonTypeAdapter::class)
class PlatformRoundedCorners
(
    @get:JvmName("cornerRadius") val cornerRadius: PlatformCornerRadiusValue,
    @get:JvmName("topLeading") val topLeading: Boolean,
    @get:JvmName("topTrailing") val topTrailing: Boolean,
    @get:JvmName("bottomLeading") val bottomLeading: Boolean,
    @get:JvmName("bottomTrailing") val bottomTrailing: Boolean,
)
{
    // Copies all five values, so build() on the result succeeds immediately. builderWithDefaults
    // depends on this.
    fun toBuilder(): Builder = Builder(
        cornerRadius = cornerRadius,
        topLeading = topLeading,
        topTrailing = topTrailing,
        bottomLeading = bottomLeading,
        bottomTrailing = bottomTrailing,
    )

    // Destructuring order is cornerRadius, topLeading, topTrailing, bottomLeading, bottomTrailing.
    // Swapping two Boolean components would still compile, so the type checker cannot catch an
    // order mistake.
    operator fun component1(): PlatformCornerRadiusValue = cornerRadius

    operator fun component2(): Boolean = topLeading

    operator fun component3(): Boolean = topTrailing

    operator fun component4(): Boolean = bottomLeading

    operator fun component5(): Boolean = bottomTrailing

    // Each parameter defaults to the current value, so copy(topLeading = false) changes one flag
    // and returns a new instance.
    fun copy(
        cornerRadius: PlatformCornerRadiusValue = this.cornerRadius,
        topLeading: Boolean = this.topLeading,
        topTrailing: Boolean = this.topTrailing,
        bottomLeading: Boolean = this.bottomLeading,
        bottomTrailing: Boolean = this.bottomTrailing,
    ): PlatformRoundedCorners = PlatformRoundedCorners(cornerRadius, topLeading, topTrailing, bottomLeading, bottomTrailing)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformRoundedCorners) return false
        // Each flag is compared separately, so two instances with the same radius but different
        // corner sets are unequal.
        return cornerRadius == other.cornerRadius &&
            topLeading == other.topLeading &&
            topTrailing == other.topTrailing &&
            bottomLeading == other.bottomLeading &&
            bottomTrailing == other.bottomTrailing
    }

    // Boolean.hashCode gives 1231 for true and 1237 for false. With a radius hash of 0 and only
    // topLeading true, the steps are 1231, 39398, 1222575 and finally 37901062.
    override fun hashCode(): Int {
        var hash = cornerRadius.hashCode()
        hash = 31 * hash + topLeading.hashCode()
        hash = 31 * hash + topTrailing.hashCode()
        hash = 31 * hash + bottomLeading.hashCode()
        hash = 31 * hash + bottomTrailing.hashCode()
        return hash
    }

    override fun toString(): String = "PlatformRoundedCorners(" +
        "cornerRadius=$cornerRadius, " +
        "topLeading=$topLeading, " +
        "topTrailing=$topTrailing, " +
        "bottomLeading=$bottomLeading, " +
        "bottomTrailing=$bottomTrailing" +
        ")"

    // Mutable counterpart with every field starting as null, including the Booleans, so an unset
    // flag is distinct from false. The constructor is internal; outside callers use builder() or
    // builderWithDefaults().
    class Builder internal constructor(
        private var cornerRadius: PlatformCornerRadiusValue? = null,
        private var topLeading: Boolean? = null,
        private var topTrailing: Boolean? = null,
        private var bottomLeading: Boolean? = null,
        private var bottomTrailing: Boolean? = null,
    )
    {
        fun cornerRadius(cornerRadius: PlatformCornerRadiusValue): Builder = apply { this.cornerRadius = cornerRadius }

        fun topLeading(topLeading: Boolean): Builder = apply { this.topLeading = topLeading }

        fun topTrailing(topTrailing: Boolean): Builder = apply { this.topTrailing = topTrailing }

        fun bottomLeading(bottomLeading: Boolean): Builder = apply { this.bottomLeading = bottomLeading }

        fun bottomTrailing(bottomTrailing: Boolean): Builder = apply { this.bottomTrailing = bottomTrailing }

        /**
         * Arguments are evaluated in declaration order, so the exception names the first unset
         * field, starting from cornerRadius.
         */
        fun build(): PlatformRoundedCorners = PlatformRoundedCorners(
            cornerRadius = cornerRadius ?: throw NullPointerException("cornerRadius is null!"),
            topLeading = topLeading ?: throw NullPointerException("topLeading is null!"),
            topTrailing = topTrailing ?: throw NullPointerException("topTrailing is null!"),
            bottomLeading = bottomLeading ?: throw NullPointerException("bottomLeading is null!"),
            bottomTrailing = bottomTrailing ?: throw NullPointerException("bottomTrailing is null!"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformRoundedCorners> = object : ProtoAdapter<PlatformRoundedCorners>(FieldEncoding.LENGTH_DELIMITED, PlatformRoundedCorners::class) {
            // Tags follow the field order, 1 to 5; a null field is not written.
            override fun encodedSize(value: PlatformRoundedCorners): Int {
                // Each Boolean costs two bytes (a one-byte key for tags 2 to 5 plus a one-byte
                // varint), so the flags add 8 bytes on top of the keyed, length-prefixed radius.
                // false is non-null and is therefore counted and written.
                var size = 0
                size += PlatformCornerRadiusValue.ADAPTER.encodedSizeWithTag(1, value.cornerRadius)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.topLeading)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.topTrailing)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.bottomLeading)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.bottomTrailing)
                return size
            }
            // Writes in tag order 1 to 5, matching the sizes summed in encodedSize.
            override fun encode(writer: ProtoWriter, value: PlatformRoundedCorners) {
                PlatformCornerRadiusValue.ADAPTER.encodeWithTag(writer, 1, value.cornerRadius)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.topLeading)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.topTrailing)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bottomLeading)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bottomTrailing)
            }
            override fun decode(reader: ProtoReader): PlatformRoundedCorners {
                var cornerRadius: PlatformCornerRadiusValue? = null
                var topLeading: Boolean? = null
                var topTrailing: Boolean? = null
                var bottomLeading: Boolean? = null
                var bottomTrailing: Boolean? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop to close this message's scope in the reader.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. For a repeated tag the last
                    // value wins, and unrecognised tags are skipped.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> cornerRadius = PlatformCornerRadiusValue.ADAPTER.decode(reader)
                        2 -> topLeading = ProtoAdapter.BOOL.decode(reader)
                        3 -> topTrailing = ProtoAdapter.BOOL.decode(reader)
                        4 -> bottomLeading = ProtoAdapter.BOOL.decode(reader)
                        5 -> bottomTrailing = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown fields returned here are discarded, so they do not survive a decode
                // and re-encode.
                reader.endMessageAndGetUnknownFields(token)
                // A missing Boolean tag leaves its local null, so input from an encoder that omits
                // false flags makes this throw.
                return PlatformRoundedCorners(
                    cornerRadius = cornerRadius ?: throw NullPointerException("cornerRadius is null!"),
                    topLeading = topLeading ?: throw NullPointerException("topLeading is null!"),
                    topTrailing = topTrailing ?: throw NullPointerException("topTrailing is null!"),
                    bottomLeading = bottomLeading ?: throw NullPointerException("bottomLeading is null!"),
                    bottomTrailing = bottomTrailing ?: throw NullPointerException("bottomTrailing is null!")
                )
            }
            // Returns the same instance unchanged; no field is redacted.
            override fun redact(value: PlatformRoundedCorners): PlatformRoundedCorners = value
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills every field, using PlatformCornerRadiusValue.stub() for the radius and RandomUtil
         * for each flag, so the result passes the constructor's non-null requirements.
         */
        @JvmStatic
        fun stub(): PlatformRoundedCorners = PlatformRoundedCorners(
            cornerRadius = PlatformCornerRadiusValue.stub(),
            topLeading = RandomUtil.randomBoolean(),
            topTrailing = RandomUtil.randomBoolean(),
            bottomLeading = RandomUtil.randomBoolean(),
            bottomTrailing = RandomUtil.randomBoolean(),
        )
    }
}
