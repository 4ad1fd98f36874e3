/*
 * Carries three optional integers for a time picker, two day offsets and a minute interval, as an
 * immutable value written and read through the Gson type adapter named in its annotation. Builder
 * holds mutable copies of the same three fields, and toBuilder copies an instance into one so a
 * caller can change a field and build a new value. build() passes values through unchecked, so
 * nulls or a minimum above the maximum carry through.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FreightTimePickerViewModel_GsonTypeAdapter::class)
data class FreightTimePickerViewModel(
    @get:JvmName("maxDayOffset") val maxDayOffset: Int? = null,
    @get:JvmName("minDayOffset") val minDayOffset: Int? = null,
    @get:JvmName("minuteInterval") val minuteInterval: Int? = null
) {

    class Builder(
        private var maxDayOffset: Int? = null,
        private var minDayOffset: Int? = null,
        private var minuteInterval: Int? = null
    ) {
        fun maxDayOffset(maxDayOffset: Int?): Builder
                = apply { this.maxDayOffset = maxDayOffset }

        fun minDayOffset(minDayOffset: Int?): Builder
                = apply { this.minDayOffset = minDayOffset }

        fun minuteInterval(minuteInterval: Int?): Builder
                = apply { this.minuteInterval = minuteInterval }

        fun build(): FreightTimePickerViewModel {
            return FreightTimePickerViewModel(
                this.maxDayOffset,
                this.minDayOffset,
                this.minuteInterval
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
        fun stub()
                = FreightTimePickerViewModel(
                    RandomUtil.nullableRandomInt(),
                    RandomUtil.nullableRandomInt(),
                    RandomUtil.nullableRandomInt()
                )
    }

    fun toBuilder(): Builder {
        return Builder(
            this.maxDayOffset,
            this.minDayOffset,
            this.minuteInterval
        )
    }
}
