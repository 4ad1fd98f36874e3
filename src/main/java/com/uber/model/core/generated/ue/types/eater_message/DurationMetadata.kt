/*
 * Pairs an optional integer amount with optional units to describe a duration, and each field may
 * be null without the other. A builder collects both values and build() passes them straight to
 * the constructor; stub() fills each with a random value that may be null.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Represent a duration.
 */
@GsonSerializable(DurationMetadata_GsonTypeAdapter::class)
data class DurationMetadata(
    /**
     * Amount of [durationUnits] e.g. "20 minutes"
     */
    @get:JvmName("duration")
    val duration: Int? = null,
    /**
     * Duration units e.g. "minutes"
     */
    @get:JvmName("durationUnits")
    val durationUnits: DurationUnits? = null,
) {
    fun toBuilder() = Builder(
        duration = duration,
        durationUnits = durationUnits,
    )

    class Builder internal constructor(
        private var duration: Int? = null,
        private var durationUnits: DurationUnits? = null,
    ) {
        /**
         * Amount of [durationUnits] e.g. "20 minutes"
         */
        fun duration(duration: Int?) = apply { this.duration = duration }
        // No check ties units to the amount, so setting units while duration stays null still
        // builds.
        fun durationUnits(durationUnits: DurationUnits?) = apply { this.durationUnits = durationUnits }
        fun build(): DurationMetadata = DurationMetadata(
            duration = duration,
            durationUnits = durationUnits,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = DurationMetadata(
            duration = RandomUtil.nullableRandomInt(),
            durationUnits = RandomUtil.nullableRandomMemberOf(DurationUnits::class.java),
        )
    }
}
