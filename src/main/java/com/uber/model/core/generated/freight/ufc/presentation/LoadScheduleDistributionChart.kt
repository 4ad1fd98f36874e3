/*
 * Wraps a single required TabbedBarChart; Builder lets it be set step by step, but only build()
 * enforces that it is present.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(LoadScheduleDistributionChart_GsonTypeAdapter::class)
data class LoadScheduleDistributionChart(
        @get:JvmName("tabbedChart") val tabbedChart: TabbedBarChart
) {
    fun toBuilder(): Builder = Builder(
        tabbedChart = tabbedChart
    )

    class Builder(
            private var tabbedChart: TabbedBarChart? = null
    ) {
        fun tabbedChart(tabbedChart: TabbedBarChart) = apply { this.tabbedChart = tabbedChart }
        // Calling builder().build() without tabbedChart(...) throws NullPointerException with the
        // message "tabbedChart is null!"; builderWithDefaults() avoids this by pre-filling the
        // field from stub().
        fun build(): LoadScheduleDistributionChart {
            return LoadScheduleDistributionChart(tabbedChart = tabbedChart ?: throw NullPointerException("tabbedChart is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = LoadScheduleDistributionChart(tabbedChart = TabbedBarChart.stub())
    }
}
