/*
 * Describes a commodity filter: a required list of excluded CommodityType values, required minimum
 * and maximum weights, and a WeightScale that defaults to UNKNOWN, registered for Gson through its
 * type adapter. Builder keeps every value nullable so it can tell unset from set, and build turns
 * any unset value into a NullPointerException. toBuilder and copy start from an existing filter,
 * stub draws random values from RandomUtil, and builderWithDefaults wraps a stub in a Builder.
 * Equality, hashing and the text form all read through the open accessors.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.measurement.WeightScale
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CommodityFilter_GsonTypeAdapter::class)
open class CommodityFilter(
    private val exclusions: ImmutableList<CommodityType>,
    private val minWeight: Int,
    private val maxWeight: Int,
    private val weightScale: WeightScale = WeightScale.UNKNOWN
) {

    open fun exclusions(): ImmutableList<CommodityType> = exclusions

    open fun minWeight(): Int = minWeight

    open fun maxWeight(): Int = maxWeight

    open fun weightScale(): WeightScale = weightScale

    operator fun component1(): ImmutableList<CommodityType> = exclusions()

    operator fun component2(): Int = minWeight()

    operator fun component3(): Int = maxWeight()

    operator fun component4(): WeightScale = weightScale()

    fun copy(
        exclusions: ImmutableList<CommodityType> = this.exclusions(),
        minWeight: Int = this.minWeight(),
        maxWeight: Int = this.maxWeight(),
        weightScale: WeightScale = this.weightScale()
    ): CommodityFilter {
        return CommodityFilter(exclusions, minWeight, maxWeight, weightScale)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommodityFilter) {
            return false
        }
        if (exclusions() != other.exclusions()) {
            return false
        }
        if (minWeight() != other.minWeight()) {
            return false
        }
        if (maxWeight() != other.maxWeight()) {
            return false
        }
        return weightScale() == other.weightScale()
    }

    /**
     * Combines the values with multiplier 31 in the same order that equals compares them, and
     * Int.hashCode is the value itself. So an exclusions hash of 1, minWeight 2 and maxWeight 3
     * give ((1*31+2)*31+3)*31 = 31806 before the WeightScale hash is added.
     */
    override fun hashCode(): Int {
        return ((exclusions().hashCode() * 31 + minWeight().hashCode()) * 31 + maxWeight().hashCode()) * 31 +
            weightScale().hashCode()
    }

    override fun toString(): String {
        return "CommodityFilter(exclusions=" + exclusions() + ", minWeight=" + minWeight() + ", maxWeight=" +
            maxWeight() + ", weightScale=" + weightScale() + ")"
    }

    /**
     * weightScale starts at UNKNOWN, so a Builder that never sets it still builds; build fails on
     * it only when null is passed for it to this constructor.
     */
    open class Builder(
        private var exclusions: List<CommodityType>? = null,
        private var minWeight: Int? = null,
        private var maxWeight: Int? = null,
        private var weightScale: WeightScale? = WeightScale.UNKNOWN
    ) {

        open fun exclusions(exclusions: List<CommodityType>): Builder {
            this.exclusions = exclusions
            return this
        }

        open fun minWeight(minWeight: Int): Builder {
            this.minWeight = minWeight
            return this
        }

        open fun maxWeight(maxWeight: Int): Builder {
            this.maxWeight = maxWeight
            return this
        }

        open fun weightScale(weightScale: WeightScale): Builder {
            this.weightScale = weightScale
            return this
        }

        /**
         * Checks only that each value is present; the two weights are passed on as given, with no
         * comparison between them.
         */
        open fun build(): CommodityFilter {
            return CommodityFilter(
                exclusions = exclusions?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("exclusions is null!"),
                minWeight = minWeight ?: throw NullPointerException("minWeight is null!"),
                maxWeight = maxWeight ?: throw NullPointerException("maxWeight is null!"),
                weightScale = weightScale ?: throw NullPointerException("weightScale is null!")
            )
        }
    }

    /**
     * Passes the current values in; exclusions goes back as a List and is copied into an
     * ImmutableList again on build.
     */
    open fun toBuilder(): Builder {
        return Builder(exclusions(), minWeight(), maxWeight(), weightScale())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): CommodityFilter {
            return CommodityFilter(
                exclusions = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomMemberOf(CommodityType::class.java) }),
                minWeight = RandomUtil.randomInt(),
                maxWeight = RandomUtil.randomInt(),
                weightScale = RandomUtil.randomMemberOf(WeightScale::class.java)
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
