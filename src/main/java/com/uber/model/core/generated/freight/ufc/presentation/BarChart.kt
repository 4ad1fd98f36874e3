/*
 * Describes a bar chart with a required list of data points, an optional title and optional y-axis
 * labels, serialized through its Gson adapter. The Builder holds plain Lists and converts them to
 * Guava ImmutableList only in build(). As a result, later changes to a list passed to a setter do
 * not reach a built chart. stub() fills every field through RandomUtil, and builderWithDefaults()
 * starts from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BarChart_GsonTypeAdapter::class)
data class BarChart(
    @get:JvmName("barChartDataPoints") val barChartDataPoints: ImmutableList<BarChartDataPoint>,
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("yAxisLabels") val yAxisLabels: ImmutableList<String>? = null
) {

    fun toBuilder(): Builder {
        return Builder(barChartDataPoints, title, yAxisLabels)
    }

    class Builder(
        private var barChartDataPoints: List<BarChartDataPoint>? = null,
        private var title: String? = null,
        private var yAxisLabels: List<String>? = null
    ) {
        fun barChartDataPoints(barChartDataPoints: List<BarChartDataPoint>): Builder {
            this.barChartDataPoints = barChartDataPoints
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun yAxisLabels(yAxisLabels: List<String>?): Builder {
            this.yAxisLabels = yAxisLabels
            return this
        }

        fun build(): BarChart {
            // Only barChartDataPoints is checked: an empty list passes, while an unset one throws
            // NullPointerException.
            val barChartDataPoints = this.barChartDataPoints
                ?: throw NullPointerException("barChartDataPoints is null!")

            // The null-safe let keeps absent y-axis labels null instead of turning them into an
            // empty list.
            return BarChart(
                ImmutableList.copyOf(barChartDataPoints),
                title,
                yAxisLabels?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BarChart {
            // The stub wraps its random lists in ImmutableList to match the constructor's
            // parameter types.
            return BarChart(
                barChartDataPoints = ImmutableList.copyOf(RandomUtil.randomListOf { BarChartDataPoint.stub() }),
                title = RandomUtil.nullableRandomString(),
                yAxisLabels = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }
                    ?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
