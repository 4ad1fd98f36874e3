/*
 * Holds the data for a wait-time display: button text, a list of HourlyWaitTime entries and a list
 * of integer closing hours. Builder collects the fields into nullable slots, and build() turns
 * them into an instance whose lists are ImmutableList copies. toBuilder() copies an instance back
 * into a Builder for editing. stub() and builderWithDefaults() produce fully populated values from
 * RandomUtil and HourlyWaitTime.stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(HourlyWaitTimeData_GsonTypeAdapter::class)
data class HourlyWaitTimeData(@get:JvmName("buttonText") val buttonText: String, @get:JvmName("hourlyWaitTimes") val hourlyWaitTimes: ImmutableList<HourlyWaitTime>, @get:JvmName("facilityClosingHoursOfDay") val facilityClosingHoursOfDay: ImmutableList<Int>) {

    /**
     * Returns a Builder initialized with this instance's values.
     */
    fun toBuilder(): Builder {
        return Builder(buttonText, hourlyWaitTimes, facilityClosingHoursOfDay)
    }

    /**
     * Every slot defaults to null, so builder() starts empty and build() fails until all three
     * setters have been called; toBuilder() fills every slot at once.
     */
    class Builder(
            private var buttonText: String? = null,
            private var hourlyWaitTimes: List<HourlyWaitTime>? = null,
            private var facilityClosingHoursOfDay: List<Int>? = null
    ) {

        fun buttonText(buttonText: String): Builder {
            this.buttonText = buttonText
            return this
        }

        fun hourlyWaitTimes(hourlyWaitTimes: List<HourlyWaitTime>): Builder {
            this.hourlyWaitTimes = hourlyWaitTimes
            return this
        }

        fun facilityClosingHoursOfDay(facilityClosingHoursOfDay: List<Int>): Builder {
            this.facilityClosingHoursOfDay = facilityClosingHoursOfDay
            return this
        }

        fun build(): HourlyWaitTimeData {
            // The checks run in field order, so when several fields are missing, only the first
            // one (buttonText) is named in the exception.
            val buttonText = this.buttonText ?: throw NullPointerException("buttonText is null!")
            // copyOf means later changes to the list handed to hourlyWaitTimes() do not reach the
            // built object; Guava's copyOf also throws NullPointerException on a null element.
            val hourlyWaitTimes = this.hourlyWaitTimes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("hourlyWaitTimes is null!")
            val facilityClosingHoursOfDay = this.facilityClosingHoursOfDay?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("facilityClosingHoursOfDay is null!")
            return HourlyWaitTimeData(buttonText, hourlyWaitTimes, facilityClosingHoursOfDay)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Because a stub sets every field, build() on this builder succeeds even if the caller
            // overrides nothing.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): HourlyWaitTimeData {
            return HourlyWaitTimeData(
                    RandomUtil.randomString(),
                    ImmutableList.copyOf(RandomUtil.randomListOf{HourlyWaitTime.stub()}),
                    ImmutableList.copyOf(RandomUtil.randomListOf{RandomUtil.randomInt()})
            )
        }
    }

}
