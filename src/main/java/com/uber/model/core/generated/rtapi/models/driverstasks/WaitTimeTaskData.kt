/*
 * Holds the timing data for a wait-time task: a required start timestamp plus two optional
 * settings, and it cannot be changed once built. Instances come from Builder in one of three ways:
 * empty from builder(), pre-filled from an existing value by toBuilder(), or filled with
 * RandomUtil values by builderWithDefaults() and stub(). The builder keeps every field nullable so
 * the setters can run in any order. build() is the one place where the required start time is
 * checked. Serialization goes through the Gson adapter named in the annotation.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.ts.TimestampInSec
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(WaitTimeTaskData_GsonTypeAdapter::class)
data class WaitTimeTaskData(
    @Property
    @get:JvmName("startTimeSec")
    val startTimeSec: TimestampInSec,
    @Property
    @get:JvmName("chargeForWaitTimeOnlyAfterScheduledTimeEnabled")
    val chargeForWaitTimeOnlyAfterScheduledTimeEnabled: Boolean?,
    @Property
    @get:JvmName("waitTimeUntilScheduledTimeSec")
    val waitTimeUntilScheduledTimeSec: Int?
) {

    /**
     * Copies all three fields into a new Builder, so a caller can change one field and build a
     * modified copy while this instance stays as it is.
     */
    fun toBuilder(): Builder = Builder(
            startTimeSec = startTimeSec,
            chargeForWaitTimeOnlyAfterScheduledTimeEnabled = chargeForWaitTimeOnlyAfterScheduledTimeEnabled,
            waitTimeUntilScheduledTimeSec = waitTimeUntilScheduledTimeSec
    )

    @ThriftElement.Builder
    class Builder(
        private var startTimeSec: TimestampInSec? = null,
        private var chargeForWaitTimeOnlyAfterScheduledTimeEnabled: Boolean? = null,
        private var waitTimeUntilScheduledTimeSec: Int? = null
    ) {

        fun startTimeSec(startTimeSec: TimestampInSec) = apply { this.startTimeSec = startTimeSec }
        fun chargeForWaitTimeOnlyAfterScheduledTimeEnabled(
            chargeForWaitTimeOnlyAfterScheduledTimeEnabled: Boolean?
        ) = apply { this.chargeForWaitTimeOnlyAfterScheduledTimeEnabled = chargeForWaitTimeOnlyAfterScheduledTimeEnabled }

        fun waitTimeUntilScheduledTimeSec(waitTimeUntilScheduledTimeSec: Int?) =
                apply { this.waitTimeUntilScheduledTimeSec = waitTimeUntilScheduledTimeSec }

        // Throws NullPointerException if startTimeSec was never set, so builder().build() fails.
        // The two optional fields pass through unchecked and may be null.
        @RequiredMethods("startTimeSec")
        fun build(): WaitTimeTaskData = WaitTimeTaskData(
                startTimeSec = startTimeSec ?: throw NullPointerException("startTimeSec is null!"),
                chargeForWaitTimeOnlyAfterScheduledTimeEnabled = chargeForWaitTimeOnlyAfterScheduledTimeEnabled,
                waitTimeUntilScheduledTimeSec = waitTimeUntilScheduledTimeSec
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Always sets startTimeSec, so stub() passes the check in build(). The optional fields
         * come from RandomUtil's nullable helpers.
         */
        @JvmStatic
        fun builderWithDefaults() = builder().startTimeSec(startTimeSec = RandomUtil.randomDoubleTypedef(TimestampInSec.Companion::wrap))
                .chargeForWaitTimeOnlyAfterScheduledTimeEnabled(chargeForWaitTimeOnlyAfterScheduledTimeEnabled = RandomUtil.nullableRandomBoolean())
                .waitTimeUntilScheduledTimeSec(waitTimeUntilScheduledTimeSec = RandomUtil.nullableRandomInt())
    }
}
