/*
 * Pairs an hourOfDay with a waitTimeInMinutes as an immutable value in which both integers are
 * required. The Builder holds them as nullable Ints so an unset field can be told apart from zero,
 * and build enforces that both were set. toBuilder copies the current values into a Builder for
 * modification.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HourlyWaitTime_GsonTypeAdapter::class)
data class HourlyWaitTime(
        @get:JvmName("hourOfDay")
        val hourOfDay: Int,
        @get:JvmName("waitTimeInMinutes")
        val waitTimeInMinutes: Int
) {

    fun toBuilder() = Builder(
            hourOfDay = hourOfDay,
            waitTimeInMinutes = waitTimeInMinutes
    )

    class Builder(
        private var hourOfDay: Int? = null,
        private var waitTimeInMinutes: Int? = null
    ) {

        fun hourOfDay(hourOfDay: Int) = apply {
            this.hourOfDay = hourOfDay
        }
        fun waitTimeInMinutes(waitTimeInMinutes: Int) = apply {
            this.waitTimeInMinutes = waitTimeInMinutes
        }
        // Setting hourOfDay to 0 passes, since only null fails. No range is checked, so values
        // such as -3 or 25 are accepted as given.
        fun build(): HourlyWaitTime {
            return HourlyWaitTime(
                    hourOfDay = hourOfDay ?: throw NullPointerException("hourOfDay is null!"),
                    waitTimeInMinutes = waitTimeInMinutes ?: throw NullPointerException("waitTimeInMinutes is null!")
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = HourlyWaitTime(
                hourOfDay = RandomUtil.randomInt(),
                waitTimeInMinutes = RandomUtil.randomInt()
        )
    }
}
