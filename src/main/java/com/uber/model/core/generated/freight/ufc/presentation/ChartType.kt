/*
 * Models a chart as a tagged union: the type tag names the variant, and
 * loadScheduleDistributionChart holds the payload of the only listed variant. Values come from the
 * companion factories, the Builder or copy, and none of them checks that the payload fits the tag.
 * toBuilder and copy pass the current accessor values into a new instance. equals, hashCode and
 * the component functions read the same two fields through the open accessors, so a subclass that
 * overrides an accessor changes all of them.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChartType_GsonTypeAdapter::class)
open class ChartType(private val loadScheduleDistributionChart: LoadScheduleDistributionChart? = null, private val type: ChartTypeUnionType = ChartTypeUnionType.UNKNOWN) {
    /**
     * lazy builds the text once, on first use, and caches it; both constructor fields are vals, so
     * the cached text stays accurate.
     */
    internal open val _toString: String by lazy { "ChartType(type=${type()}, loadScheduleDistributionChart=${loadScheduleDistributionChart().toString()})" }

    open fun loadScheduleDistributionChart(): LoadScheduleDistributionChart? = loadScheduleDistributionChart
    open fun type(): ChartTypeUnionType = type

    open fun isLoadScheduleDistributionChart(): Boolean = type() == ChartTypeUnionType.LOAD_SCHEDULE_DISTRIBUTION_CHART
    open fun isUnknown(): Boolean = type() == ChartTypeUnionType.UNKNOWN

    override fun toString(): String = _toString

    internal open fun toBuilder(): Builder = Builder(loadScheduleDistributionChart(), type())

    operator fun component1(): LoadScheduleDistributionChart? = loadScheduleDistributionChart()
    operator fun component2(): ChartTypeUnionType = type()

    fun copy(loadScheduleDistributionChart: LoadScheduleDistributionChart? = loadScheduleDistributionChart(), type: ChartTypeUnionType = type()): ChartType = ChartType(loadScheduleDistributionChart, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartType) return false
        if (loadScheduleDistributionChart() != other.loadScheduleDistributionChart()) return false
        return type() == other.type()
    }

    /**
     * A null chart counts as 0. Example: with no chart, the hash is 0 * 31 + type().hashCode(),
     * which is just the tag's hash, so two chartless values with the same tag hash alike.
     */
    override fun hashCode(): Int = (loadScheduleDistributionChart()?.hashCode() ?: 0) * 31 + type().hashCode()

    /**
     * Here type is nullable, unlike in ChartType, because the constructor may receive null. The
     * type() setter only takes non-null values, so only a null given to the constructor makes
     * build() throw NullPointerException.
     */
    open class Builder(private var loadScheduleDistributionChart: LoadScheduleDistributionChart? = null, private var type: ChartTypeUnionType? = ChartTypeUnionType.UNKNOWN) {
        open fun loadScheduleDistributionChart(loadScheduleDistributionChart: LoadScheduleDistributionChart?): Builder = apply { this.loadScheduleDistributionChart = loadScheduleDistributionChart }
        open fun type(type: ChartTypeUnionType): Builder = apply { this.type = type }
        open fun build(): ChartType = ChartType(loadScheduleDistributionChart = loadScheduleDistributionChart, type = type ?: throw NullPointerException("type is null!"))
    }

    companion object {
        /**
         * builderWithDefaults starts from a random stub, so its prefilled fields differ from call
         * to call. builder() starts from a null chart and UNKNOWN.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The chart argument is nullable, so this factory can return a value tagged as a load
         * schedule distribution chart that has no payload.
         */
        @JvmStatic
        fun createLoadScheduleDistributionChart(loadScheduleDistributionChart: LoadScheduleDistributionChart?) = ChartType(loadScheduleDistributionChart = loadScheduleDistributionChart, type = ChartTypeUnionType.LOAD_SCHEDULE_DISTRIBUTION_CHART)
        @JvmStatic
        fun createUnknown() = ChartType(type = ChartTypeUnionType.UNKNOWN)
        /**
         * stub picks the tag and the possibly-null chart independently at random, so the tag and
         * payload need not match.
         */
        @JvmStatic
        fun stub() = ChartType(loadScheduleDistributionChart = RandomUtil.nullableOf(LoadScheduleDistributionChart.Companion::stub),
                type = RandomUtil.randomMemberOf(ChartTypeUnionType::class.java))
    }
}
