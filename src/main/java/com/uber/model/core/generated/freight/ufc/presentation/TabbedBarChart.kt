/*
 * Models a bar chart made of tabs, where the tab list is required. The Builder accepts any List,
 * and build() checks that it is set and copies it into an ImmutableList. toBuilder() seeds a
 * builder from an existing instance, and builderWithDefaults() seeds one from a random stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(TabbedBarChart_GsonTypeAdapter::class)
data class TabbedBarChart(@get:JvmName("tabs") val tabs: ImmutableList<BarChartTab>) {
    class Builder(private var tabs: List<BarChartTab>? = null) {

        fun tabs(tabs: List<BarChartTab>) = apply { this.tabs = tabs }
        fun build(): TabbedBarChart {
            // The builder starts with tabs null, so calling build() before tabs() throws
            // NullPointerException; an empty list passes.
            val tabs = tabs?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("tabs is null!")
            return TabbedBarChart(
                    tabs
            )
        }
    }

    fun toBuilder(): Builder = Builder(tabs)

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub() = TabbedBarChart(tabs = ImmutableList.copyOf(RandomUtil.randomListOf { BarChartTab.stub() }))
    }
}
