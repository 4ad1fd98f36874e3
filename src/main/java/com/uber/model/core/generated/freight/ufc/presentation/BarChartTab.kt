/*
 * Holds a titled tab of bar charts as an immutable value, created directly, through Builder, or
 * from stub for generated data. toBuilder copies the current fields into a Builder, so a caller
 * can change one field and build a new tab. build checks that both fields were set and copies
 * barCharts into an ImmutableList.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BarChartTab_GsonTypeAdapter::class)
data class BarChartTab(
    @get:JvmName("tabTitle") val tabTitle: String,
    @get:JvmName("barCharts") val barCharts: ImmutableList<BarChart>,
) {
    fun toBuilder(): Builder = Builder(
        tabTitle = tabTitle,
        barCharts = barCharts,
    )

    open class Builder(
        private var tabTitle: String? = null,
        private var barCharts: List<BarChart>? = null,
    ) {
        open fun tabTitle(tabTitle: String) = apply { this.tabTitle = tabTitle }
        open fun barCharts(barCharts: List<BarChart>) = apply { this.barCharts = barCharts }
        open fun build(): BarChartTab {
            return BarChartTab(
                tabTitle = tabTitle ?: throw NullPointerException("tabTitle is null!"),
                barCharts = barCharts?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("barCharts is null!"),
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = BarChartTab(
            tabTitle = RandomUtil.randomString(),
            barCharts = ImmutableList.copyOf(RandomUtil.randomListOf(BarChart.Companion::stub)),
        )
    }
}
