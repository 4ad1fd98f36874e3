/*
 * Represents one bar-chart point with a required Double value and optional y and x labels,
 * serialized through its Gson adapter. The Builder stores value as a nullable Double so it can
 * tell an unset value from zero, and build() rejects the unset case. toBuilder(), builder() and
 * builderWithDefaults() all lead into that same Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BarChartDataPoint_GsonTypeAdapter::class)
data class BarChartDataPoint(
    @get:JvmName("value") val value: Double,
    @get:JvmName("yLabel") val yLabel: String? = null,
    @get:JvmName("xLabel") val xLabel: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(value, yLabel, xLabel)
    }

    class Builder(
        private var value: Double? = null,
        private var yLabel: String? = null,
        private var xLabel: String? = null
    ) {
        /**
         * The setter takes a non-null Double, so once value is set the Builder cannot return to
         * the unset state.
         */
        fun value(value: Double): Builder {
            this.value = value
            return this
        }

        fun yLabel(yLabel: String?): Builder {
            this.yLabel = yLabel
            return this
        }

        fun xLabel(xLabel: String?): Builder {
            this.xLabel = xLabel
            return this
        }

        fun build(): BarChartDataPoint {
            // A value of 0.0 counts as set; only a Builder whose value was never assigned, such as
            // one from builder(), throws here.
            val value = this.value ?: throw NullPointerException("value is null!")

            return BarChartDataPoint(value, yLabel, xLabel)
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
        fun stub(): BarChartDataPoint {
            return BarChartDataPoint(
                value = RandomUtil.randomDouble(),
                yLabel = RandomUtil.nullableRandomString(),
                xLabel = RandomUtil.nullableRandomString()
            )
        }
    }
}
