package com.uber.model.core.generated.edge.models.types.common.ui

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * One radius plus four per-corner flags; all five are required, and none has a default.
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
    fun toBuilder(): Builder = Builder(
        cornerRadius = cornerRadius,
        topLeading = topLeading,
        topTrailing = topTrailing,
        bottomLeading = bottomLeading,
        bottomTrailing = bottomTrailing,
    )

    operator fun component1(): PlatformCornerRadiusValue = cornerRadius

    operator fun component2(): Boolean = topLeading

    operator fun component3(): Boolean = topTrailing

    operator fun component4(): Boolean = bottomLeading

    operator fun component5(): Boolean = bottomTrailing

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
        return cornerRadius == other.cornerRadius &&
            topLeading == other.topLeading &&
            topTrailing == other.topTrailing &&
            bottomLeading == other.bottomLeading &&
            bottomTrailing == other.bottomTrailing
    }

    // Fields are combined in declaration order; Boolean hash codes are fixed values, so equal
    // instances always hash alike.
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

    // Flags are held as nullable Booleans so that "not set yet" stays distinct from false.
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
         * An unset flag is never defaulted to false: any field still null throws
         * NullPointerException naming it. Starting from toBuilder() or builderWithDefaults()
         * avoids setting all five by hand.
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
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The four flags are random, so two stub() results, and two builderWithDefaults() builds,
         * may differ and compare unequal.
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
