/*
 * Holds two optional millisecond timings, time in background and time since the last successful
 * app launch, as an immutable value that Gson handles through LaunchParameters_GsonTypeAdapter.
 * Changes go through Builder: toBuilder copies both fields into a Builder whose setters return the
 * same Builder for chaining, and build makes a new LaunchParameters. The companion offers an empty
 * builder, a stub filled from RandomUtil, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LaunchParameters_GsonTypeAdapter::class)
data class LaunchParameters(
    @get:JvmName("timeInBackgroundMs") val timeInBackgroundMs: Double? = null,
    @get:JvmName("timeSinceLastSuccessfulAppLaunchMs") val timeSinceLastSuccessfulAppLaunchMs: Double? = null
) {

    fun toBuilder(): Builder {
        // The argument order must match the Builder constructor, since both fields are Double? and
        // a swap would still compile.
        return Builder(timeInBackgroundMs, timeSinceLastSuccessfulAppLaunchMs)
    }

    open class Builder(
        private var timeInBackgroundMs: Double? = null,
        private var timeSinceLastSuccessfulAppLaunchMs: Double? = null
    ) {

        open fun timeInBackgroundMs(timeInBackgroundMs: Double?): Builder = apply {
            this.timeInBackgroundMs = timeInBackgroundMs
        }

        open fun timeSinceLastSuccessfulAppLaunchMs(timeSinceLastSuccessfulAppLaunchMs: Double?): Builder = apply {
            this.timeSinceLastSuccessfulAppLaunchMs = timeSinceLastSuccessfulAppLaunchMs
        }

        open fun build(): LaunchParameters {
            return LaunchParameters(
                timeInBackgroundMs,
                timeSinceLastSuccessfulAppLaunchMs
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LaunchParameters(
            timeInBackgroundMs = RandomUtil.nullableRandomDouble(),
            timeSinceLastSuccessfulAppLaunchMs = RandomUtil.nullableRandomDouble()
        )
    }
}
