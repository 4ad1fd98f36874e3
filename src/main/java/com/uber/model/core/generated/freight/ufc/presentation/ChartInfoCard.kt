/*
 * Holds a chart card with a required title and chart and an optional Markdown subtitle. Instances
 * are immutable; edits go through toBuilder(), which copies every field into a Builder whose
 * setters chain and whose build() checks the required fields. stub() fills all three with
 * RandomUtil values and ChartType.stub(), and builderWithDefaults() starts a Builder from such a
 * stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChartInfoCard_GsonTypeAdapter::class)
data class ChartInfoCard(

    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: MarkdownText? = null,
    @get:JvmName("chartData") val chartData: ChartType

) {

    fun toBuilder(): Builder {
        return Builder(title, subtitle, chartData)
    }

    /**
     * Fields are nullable so a Builder from builder() can start empty; the non-null types are
     * enforced only in build().
     */
    class Builder internal constructor(

            private var title: String? = null,
            private var subtitle: MarkdownText? = null,
            private var chartData: ChartType? = null

    ) {

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun subtitle(subtitle: MarkdownText?): Builder {
            this.subtitle = subtitle
            return this
        }

        fun chartData(chartData: ChartType): Builder {
            this.chartData = chartData
            return this
        }

        fun build(): ChartInfoCard {
            // A missing title or chartData throws NullPointerException here, while a null subtitle
            // passes through.
            val title = this.title ?: throw NullPointerException("title is null!")
            val subtitle = this.subtitle
            val chartData = this.chartData ?: throw NullPointerException("chartData is null!")
            return ChartInfoCard(title, subtitle, chartData)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        @JvmStatic
        fun stub(): ChartInfoCard {
            return ChartInfoCard(
                    title = RandomUtil.randomString(),
                    subtitle = RandomUtil.nullableRandomStringTypedef(MarkdownText.Companion::wrap),
                    chartData = ChartType.stub(),
            )
        }
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
