/*
 * Bundles a button label, a list of per-day wait times and a list of facility closing days into
 * one immutable value. The Builder takes plain Lists and copies them into Guava ImmutableLists
 * only at build time, so later changes to the caller's lists do not reach the built value.
 * toBuilder turns an instance back into a Builder, and stub assembles random contents, reusing
 * DailyWaitTime.stub for each wait-time entry.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DailyWaitTimeData_GsonTypeAdapter::class)
data class DailyWaitTimeData(
    @get:JvmName("buttonText") val buttonText: String,
    @get:JvmName("dailyWaitTimes") val dailyWaitTimes: ImmutableList<DailyWaitTime>,
    @get:JvmName("facilityClosingDaysOfWeek") val facilityClosingDaysOfWeek: ImmutableList<DayOfWeek>
) {
    fun toBuilder(): Builder = Builder(buttonText, dailyWaitTimes, facilityClosingDaysOfWeek)

    /**
     * Slots are nullable plain Lists so any List can be handed in; null means the field has not
     * been set yet.
     */
    class Builder(
        private var buttonText: String? = null,
        private var dailyWaitTimes: List<DailyWaitTime>? = null,
        private var facilityClosingDaysOfWeek: List<DayOfWeek>? = null
    ) {
        fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }
        fun dailyWaitTimes(dailyWaitTimes: List<DailyWaitTime>) = apply { this.dailyWaitTimes = dailyWaitTimes }
        fun facilityClosingDaysOfWeek(facilityClosingDaysOfWeek: List<DayOfWeek>) =
                apply { this.facilityClosingDaysOfWeek = facilityClosingDaysOfWeek }
        // All three fields are required, and an unset one throws NullPointerException.
        // ImmutableList.copyOf also rejects null elements, so a list containing null fails here,
        // while an empty list is accepted.
        fun build(): DailyWaitTimeData = DailyWaitTimeData(
            buttonText = buttonText ?: throw NullPointerException("buttonText is null!"),
            dailyWaitTimes = dailyWaitTimes?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("dailyWaitTimes is null!"),
            facilityClosingDaysOfWeek = facilityClosingDaysOfWeek?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("facilityClosingDaysOfWeek is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * List lengths come from RandomUtil.randomListOf, and each entry is drawn on its own, so
         * nothing here keeps days unique or stops a closing day from also having a wait time.
         */
        @JvmStatic
        fun stub(): DailyWaitTimeData = DailyWaitTimeData(
            buttonText = RandomUtil.randomString(),
            dailyWaitTimes = ImmutableList.copyOf(RandomUtil.randomListOf(DailyWaitTime.Companion::stub)),
            facilityClosingDaysOfWeek = ImmutableList.copyOf(
                RandomUtil.randomListOf { RandomUtil.randomMemberOf(DayOfWeek::class.java) }
            )
        )
    }
}
