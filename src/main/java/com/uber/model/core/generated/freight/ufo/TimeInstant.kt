/*
 * TimeInstant is an immutable time value in which every field is optional, paired with a Builder
 * whose build() copies the fields across without any checks and so never throws. toBuilder()
 * reloads a builder from an instance for editing. The companion's stub() makes each field randomly
 * null or random, and builderWithDefaults() seeds a builder from that stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(TimeInstant_GsonTypeAdapter::class)
data class TimeInstant(
    @get:JvmName("timeZone") val timeZone: String? = null,
    @get:JvmName("value") val value: String? = null,
    @get:JvmName("epoch") val epoch: Instant? = null,
    @get:JvmName("option") val option: TimeInstantOption? = null,
    @get:JvmName("timeWindow") val timeWindow: TimeWindow? = null
) {

    /**
     * All slots default to null, so builder().build() equals TimeInstant() with no arguments.
     */
    class Builder(
        private var timeZone: String? = null,
        private var value: String? = null,
        private var epoch: Instant? = null,
        private var option: TimeInstantOption? = null,
        private var timeWindow: TimeWindow? = null
    ) {
        fun timeZone(timeZone: String?) = apply { this.timeZone = timeZone }
        fun value(value: String?) = apply { this.value = value }
        fun epoch(epoch: Instant?) = apply { this.epoch = epoch }
        fun option(option: TimeInstantOption?) = apply { this.option = option }
        fun timeWindow(timeWindow: TimeWindow?) = apply { this.timeWindow = timeWindow }

        /**
         * No field is validated, so any combination of set and unset values, including all null,
         * builds.
         */
        fun build(): TimeInstant {
            val timeZone = timeZone
            val value = value
            val epoch = epoch
            val option = option
            val timeWindow = timeWindow
            return TimeInstant(
                timeZone = timeZone, value = value, epoch = epoch, option = option,
                timeWindow = timeWindow
            )
        }
    }

    fun toBuilder() = Builder(timeZone, value, epoch, option, timeWindow)

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TimeInstant = TimeInstant(
            timeZone = RandomUtil.nullableRandomString(),
            value = RandomUtil.nullableRandomString(),
            epoch = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0)) },
            option = RandomUtil.nullableRandomMemberOf(TimeInstantOption::class.java),
            timeWindow = RandomUtil.nullableRandomMemberOf(TimeWindow::class.java)
        )
    }
}
