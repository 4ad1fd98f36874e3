/*
 * Holds one day of the week paired with a wait time in minutes as an immutable value, with a
 * mutable Builder for step-by-step construction. toBuilder seeds a Builder from an existing value
 * so it can be edited and rebuilt. stub and builderWithDefaults fill both fields from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DailyWaitTime_GsonTypeAdapter::class)
data class DailyWaitTime(
    @get:JvmName("dayOfWeek") val dayOfWeek: DayOfWeek,
    @get:JvmName("waitTimeInMinutes") val waitTimeInMinutes: Int
) {
    /**
     * Copies both current values into a new Builder, so calling build on it unchanged yields an
     * equal instance.
     */
    fun toBuilder(): Builder = Builder(dayOfWeek, waitTimeInMinutes)

    class Builder(
        private var dayOfWeek: DayOfWeek? = null,
        private var waitTimeInMinutes: Int? = null
    ) {
        fun dayOfWeek(dayOfWeek: DayOfWeek) = apply { this.dayOfWeek = dayOfWeek }
        fun waitTimeInMinutes(waitTimeInMinutes: Int) = apply { this.waitTimeInMinutes = waitTimeInMinutes }
        // Both fields are required: if a setter was never called and the Builder was not seeded by
        // toBuilder, build throws NullPointerException naming the missing field.
        fun build(): DailyWaitTime = DailyWaitTime(
            dayOfWeek = dayOfWeek ?: throw NullPointerException("dayOfWeek is null!"),
            waitTimeInMinutes = waitTimeInMinutes ?: throw NullPointerException("waitTimeInMinutes is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * waitTimeInMinutes is taken from RandomUtil as-is, with no range check here.
         */
        @JvmStatic
        fun stub(): DailyWaitTime = DailyWaitTime(
            dayOfWeek = RandomUtil.randomMemberOf(DayOfWeek::class.java),
            waitTimeInMinutes = RandomUtil.randomInt()
        )
    }
}
