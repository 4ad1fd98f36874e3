/*
 * A value pairing a required expiry Instant with a required Int period in minutes. The Builder
 * holds both fields as nullable so it can start empty or be filled one setter at a time. build
 * then enforces that both fields are present. stub fills both fields with random values, and
 * builderWithDefaults returns a builder already holding them, so build succeeds there with no
 * setters called.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(ExpiryTimer_GsonTypeAdapter::class)
data class ExpiryTimer(
    @get:JvmName("expiryTime")
    val expiryTime: Instant,
    @get:JvmName("timerMaxPeriodInMinutes")
    val timerMaxPeriodInMinutes: Int
) {

    fun toBuilder(): Builder {
        return Builder(expiryTime, timerMaxPeriodInMinutes)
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
        fun stub(): ExpiryTimer {
            // expiryTime is built from a random epoch-millisecond count passed to
            // Instant.ofEpochMilli.
            return ExpiryTimer(
                expiryTime = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)),
                timerMaxPeriodInMinutes = RandomUtil.randomInt()
            )
        }
    }

    /**
     * Unlike the data class, these fields are nullable, so a builder from builder() fails in build
     * until both setters have run.
     */
    open class Builder(
        private var expiryTime: Instant? = null,
        private var timerMaxPeriodInMinutes: Int? = null
    ) {

        open fun expiryTime(expiryTime: Instant): Builder =
            this.apply { this.expiryTime = expiryTime }

        open fun timerMaxPeriodInMinutes(timerMaxPeriodInMinutes: Int): Builder =
            this.apply { this.timerMaxPeriodInMinutes = timerMaxPeriodInMinutes }

        open fun build(): ExpiryTimer {
            // expiryTime is checked first, so when both fields are missing the exception names
            // expiryTime.
            val expiryTime = this.expiryTime ?: throw NullPointerException("expiryTime is null!")
            val timerMaxPeriodInMinutes = this.timerMaxPeriodInMinutes
                ?: throw NullPointerException("timerMaxPeriodInMinutes is null!")
            return ExpiryTimer(
                expiryTime = expiryTime,
                timerMaxPeriodInMinutes = timerMaxPeriodInMinutes
            )
        }
    }
}
