/*
 * Holds one immutable set of wait-time, arrived-zone and timer settings for a driver task, and
 * gives it a mutable Builder for creating and copying values. toBuilder copies every property into
 * a Builder, the chained setters change fields, and build checks the nine required fields before
 * creating a new instance. build also wraps the optional issue list in an ImmutableList. The
 * companion object offers an empty builder, a builder with every property already filled, and
 * stub, which builds from that filled builder. The suppression at the top covers the @get:JvmName
 * annotations on the properties.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rt.shared.location.SimpleLocation
import com.uber.model.core.generated.rtapi.models.drivertripissues.TripIssue
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WaitTimeCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class WaitTimeCoalescedTaskData(
        @get:JvmName("chargeForWaitTimeEnabled") @Property val chargeForWaitTimeEnabled: Boolean,
        @get:JvmName("waitTimeThresholdSec") @Property val waitTimeThresholdSec: Int,
        @get:JvmName("driverCancelTimeThresholdSec") @Property val driverCancelTimeThresholdSec: Int,
        @get:JvmName("arrivedZoneStartMeters") @Property val arrivedZoneStartMeters: Double,
        @get:JvmName("arrivedZoneEndMeters") @Property val arrivedZoneEndMeters: Double,
        @get:JvmName("arrivedZoneStartEtaSec") @Property val arrivedZoneStartEtaSec: Int,
        @get:JvmName("arrivedZoneBoundingEtaSec") @Property val arrivedZoneBoundingEtaSec: Int,
        @get:JvmName("driverTimerDisplayEnabled") @Property val driverTimerDisplayEnabled: Boolean,
        @get:JvmName("timerCenter") @Property val timerCenter: SimpleLocation,
        @get:JvmName("postWaitingIssues") @Property val postWaitingIssues: ImmutableList<TripIssue>? = null,
        @get:JvmName("chargeForWaitTimeOnlyAfterScheduledTimeEnabled") @Property val chargeForWaitTimeOnlyAfterScheduledTimeEnabled: Boolean? = null,
        @get:JvmName("waitTimeTillScheduledTimeSec") @Property val waitTimeTillScheduledTimeSec: Int? = null
) {

    /**
     * Passes every property through unchanged, so toBuilder().build() with no setter calls gives
     * an instance equal to this one. Changing the returned builder never alters this instance,
     * because the data class fields are vals.
     */
    fun toBuilder() = Builder(
            chargeForWaitTimeEnabled = chargeForWaitTimeEnabled,
            waitTimeThresholdSec = waitTimeThresholdSec,
            driverCancelTimeThresholdSec = driverCancelTimeThresholdSec,
            arrivedZoneStartMeters = arrivedZoneStartMeters,
            arrivedZoneEndMeters = arrivedZoneEndMeters,
            arrivedZoneStartEtaSec = arrivedZoneStartEtaSec,
            arrivedZoneBoundingEtaSec = arrivedZoneBoundingEtaSec,
            driverTimerDisplayEnabled = driverTimerDisplayEnabled,
            timerCenter = timerCenter,
            postWaitingIssues = postWaitingIssues,
            chargeForWaitTimeOnlyAfterScheduledTimeEnabled = chargeForWaitTimeOnlyAfterScheduledTimeEnabled,
            waitTimeTillScheduledTimeSec = waitTimeTillScheduledTimeSec)

    /**
     * Every field is nullable so a partly filled builder can exist. A null in one of the nine
     * required fields means it has not been set yet, and build rejects it.
     */
    @ThriftElement.Builder
    class Builder(
            private var chargeForWaitTimeEnabled: Boolean? = null,
            private var waitTimeThresholdSec: Int? = null,
            private var driverCancelTimeThresholdSec: Int? = null,
            private var arrivedZoneStartMeters: Double? = null,
            private var arrivedZoneEndMeters: Double? = null,
            private var arrivedZoneStartEtaSec: Int? = null,
            private var arrivedZoneBoundingEtaSec: Int? = null,
            private var driverTimerDisplayEnabled: Boolean? = null,
            private var timerCenter: SimpleLocation? = null,
            private var postWaitingIssues: List<TripIssue>? = null,
            private var chargeForWaitTimeOnlyAfterScheduledTimeEnabled: Boolean? = null,
            private var waitTimeTillScheduledTimeSec: Int? = null
    ) {

        // Each setter assigns its field and returns the same builder through apply, so calls can
        // be chained. The setters for required fields take non-null types, so from Kotlin they
        // cannot put a field back to unset.
        fun chargeForWaitTimeEnabled(chargeForWaitTimeEnabled: Boolean) = apply { this.chargeForWaitTimeEnabled = chargeForWaitTimeEnabled }
        fun waitTimeThresholdSec(waitTimeThresholdSec: Int) = apply { this.waitTimeThresholdSec = waitTimeThresholdSec }
        fun driverCancelTimeThresholdSec(driverCancelTimeThresholdSec: Int) = apply { this.driverCancelTimeThresholdSec = driverCancelTimeThresholdSec }
        fun arrivedZoneStartMeters(arrivedZoneStartMeters: Double) = apply { this.arrivedZoneStartMeters = arrivedZoneStartMeters }
        fun arrivedZoneEndMeters(arrivedZoneEndMeters: Double) = apply { this.arrivedZoneEndMeters = arrivedZoneEndMeters }
        fun arrivedZoneStartEtaSec(arrivedZoneStartEtaSec: Int) = apply { this.arrivedZoneStartEtaSec = arrivedZoneStartEtaSec }
        fun arrivedZoneBoundingEtaSec(arrivedZoneBoundingEtaSec: Int) = apply { this.arrivedZoneBoundingEtaSec = arrivedZoneBoundingEtaSec }
        fun driverTimerDisplayEnabled(driverTimerDisplayEnabled: Boolean) = apply { this.driverTimerDisplayEnabled = driverTimerDisplayEnabled }
        fun timerCenter(timerCenter: SimpleLocation) = apply { this.timerCenter = timerCenter }
        // Unlike the required setters, the three optional setters accept null, which clears a
        // value that was set earlier or copied in by toBuilder.
        fun postWaitingIssues(postWaitingIssues: List<TripIssue>?) = apply { this.postWaitingIssues = postWaitingIssues }
        fun chargeForWaitTimeOnlyAfterScheduledTimeEnabled(chargeForWaitTimeOnlyAfterScheduledTimeEnabled: Boolean?) = apply { this.chargeForWaitTimeOnlyAfterScheduledTimeEnabled = chargeForWaitTimeOnlyAfterScheduledTimeEnabled }
        fun waitTimeTillScheduledTimeSec(waitTimeTillScheduledTimeSec: Int?) = apply { this.waitTimeTillScheduledTimeSec = waitTimeTillScheduledTimeSec }
        // The nine fields listed here are checked in declaration order, and the first null one
        // throws a NullPointerException that names it. For example, a builder with only
        // timerCenter set fails with "chargeForWaitTimeEnabled is null!". build copies
        // postWaitingIssues with ImmutableList.copyOf, so later changes to the caller's list do
        // not reach the result. That copy throws if a Java caller supplied a list containing null
        // elements.
        @RequiredMethods("chargeForWaitTimeEnabled", "waitTimeThresholdSec", "driverCancelTimeThresholdSec", "arrivedZoneStartMeters", "arrivedZoneEndMeters", "arrivedZoneStartEtaSec", "arrivedZoneBoundingEtaSec", "driverTimerDisplayEnabled", "timerCenter")
        fun build(): WaitTimeCoalescedTaskData = WaitTimeCoalescedTaskData(
                chargeForWaitTimeEnabled = chargeForWaitTimeEnabled ?: throw NullPointerException("chargeForWaitTimeEnabled is null!"),
                waitTimeThresholdSec = waitTimeThresholdSec ?: throw NullPointerException("waitTimeThresholdSec is null!"),
                driverCancelTimeThresholdSec = driverCancelTimeThresholdSec ?: throw NullPointerException("driverCancelTimeThresholdSec is null!"),
                arrivedZoneStartMeters = arrivedZoneStartMeters ?: throw NullPointerException("arrivedZoneStartMeters is null!"),
                arrivedZoneEndMeters = arrivedZoneEndMeters ?: throw NullPointerException("arrivedZoneEndMeters is null!"),
                arrivedZoneStartEtaSec = arrivedZoneStartEtaSec ?: throw NullPointerException("arrivedZoneStartEtaSec is null!"),
                arrivedZoneBoundingEtaSec = arrivedZoneBoundingEtaSec ?: throw NullPointerException("arrivedZoneBoundingEtaSec is null!"),
                driverTimerDisplayEnabled = driverTimerDisplayEnabled ?: throw NullPointerException("driverTimerDisplayEnabled is null!"),
                timerCenter = timerCenter ?: throw NullPointerException("timerCenter is null!"),
                postWaitingIssues = postWaitingIssues?.let { ImmutableList.copyOf(it) },
                chargeForWaitTimeOnlyAfterScheduledTimeEnabled = chargeForWaitTimeOnlyAfterScheduledTimeEnabled,
                waitTimeTillScheduledTimeSec = waitTimeTillScheduledTimeSec)
    }

    /**
     * Factory methods for creating builders and sample instances.
     */
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Never fails the required-field checks, because builderWithDefaults sets all nine
         * required fields through setters that take non-null values.
         */
        @JvmStatic
        fun stub(): WaitTimeCoalescedTaskData = builderWithDefaults().build()

        /**
         * Fills every property from RandomUtil helpers, or from the stub factories of the nested
         * types. For the three optional properties it uses nullable helpers, and their results,
         * including null, are passed to the setters unchanged. The result is an ordinary Builder,
         * so callers can override chosen fields before calling build.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .chargeForWaitTimeEnabled(chargeForWaitTimeEnabled = RandomUtil.randomBoolean())
                .waitTimeThresholdSec(waitTimeThresholdSec = RandomUtil.randomInt())
                .driverCancelTimeThresholdSec(driverCancelTimeThresholdSec = RandomUtil.randomInt())
                .arrivedZoneStartMeters(arrivedZoneStartMeters = RandomUtil.randomDouble())
                .arrivedZoneEndMeters(arrivedZoneEndMeters = RandomUtil.randomDouble())
                .arrivedZoneStartEtaSec(arrivedZoneStartEtaSec = RandomUtil.randomInt())
                .arrivedZoneBoundingEtaSec(arrivedZoneBoundingEtaSec = RandomUtil.randomInt())
                .driverTimerDisplayEnabled(driverTimerDisplayEnabled = RandomUtil.randomBoolean())
                .timerCenter(timerCenter = SimpleLocation.stub())
                .postWaitingIssues(postWaitingIssues = RandomUtil.nullableRandomListOf(TripIssue.Companion::stub))
                .chargeForWaitTimeOnlyAfterScheduledTimeEnabled(chargeForWaitTimeOnlyAfterScheduledTimeEnabled = RandomUtil.nullableRandomBoolean())
                .waitTimeTillScheduledTimeSec(waitTimeTillScheduledTimeSec = RandomUtil.nullableRandomInt())
    }
}
