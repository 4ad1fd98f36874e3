/*
 * Carries three required integer thresholds, named for distance, trip distance and speed, plus an
 * optional DistantDropoffBlockerContent. An instance is made either through the constructor, where
 * Kotlin demands the three Ints at compile time, or through the Builder, whose build checks at run
 * time that each one was set. toBuilder always returns a Builder that passes those checks, and
 * stub fills every field, so it passes them too.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DistantDropoffCoalescedData_GsonTypeAdapter::class)
@ThriftElement
data class DistantDropoffCoalescedData (
    @Property
    @get:JvmName("distanceThresholdMeters")
    val distanceThresholdMeters: Int,

    @Property
    @get:JvmName("tripDistanceThresholdMeters")
    val tripDistanceThresholdMeters: Int,

    @Property
    @get:JvmName("speedThresholdMeterPerSecond")
    val speedThresholdMeterPerSecond: Int,

    @Property
    @get:JvmName("distantDropoffBlockerContent")
    val distantDropoffBlockerContent: DistantDropoffBlockerContent? = null
) {
    fun toBuilder(): Builder = Builder(
        distanceThresholdMeters,
        tripDistanceThresholdMeters,
        speedThresholdMeterPerSecond,
        distantDropoffBlockerContent,
    )

    /**
     * The builder stores the required thresholds as Int? so that an unset value stays null and can
     * be caught in build. The setters take a non-null Int, so once a threshold is set it cannot be
     * cleared again.
     */
    @ThriftElement.Builder
    class Builder(
        private var distanceThresholdMeters: Int? = null,
        private var tripDistanceThresholdMeters: Int? = null,
        private var speedThresholdMeterPerSecond: Int? = null,
        private var distantDropoffBlockerContent: DistantDropoffBlockerContent? = null,
    ) {
        fun distanceThresholdMeters(distanceThresholdMeters: Int): Builder = apply {
            this.distanceThresholdMeters = distanceThresholdMeters
        }

        fun tripDistanceThresholdMeters(tripDistanceThresholdMeters: Int): Builder = apply {
            this.tripDistanceThresholdMeters = tripDistanceThresholdMeters
        }

        fun speedThresholdMeterPerSecond(speedThresholdMeterPerSecond: Int): Builder = apply {
            this.speedThresholdMeterPerSecond = speedThresholdMeterPerSecond
        }

        fun distantDropoffBlockerContent(distantDropoffBlockerContent: DistantDropoffBlockerContent?): Builder = apply {
            this.distantDropoffBlockerContent = distantDropoffBlockerContent
        }

        // Checks run in argument order and stop at the first gap. For example,
        // builder().distanceThresholdMeters(500).build() throws NullPointerException with the
        // message "tripDistanceThresholdMeters is null!", and speed is never checked. The blocker
        // content passes through unchecked and may stay null.
        @RequiredMethods("distanceThresholdMeters", "tripDistanceThresholdMeters", "speedThresholdMeterPerSecond")
        fun build(): DistantDropoffCoalescedData = DistantDropoffCoalescedData(
            distanceThresholdMeters = distanceThresholdMeters ?: throw NullPointerException("distanceThresholdMeters is null!"),
            tripDistanceThresholdMeters = tripDistanceThresholdMeters ?: throw NullPointerException("tripDistanceThresholdMeters is null!"),
            speedThresholdMeterPerSecond = speedThresholdMeterPerSecond ?: throw NullPointerException("speedThresholdMeterPerSecond is null!"),
            distantDropoffBlockerContent = distantDropoffBlockerContent,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Sets all three required thresholds from RandomUtil.randomInt, so build never throws
         * here. The nested content comes from its own stub through nullableOf.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .distanceThresholdMeters(RandomUtil.randomInt())
            .tripDistanceThresholdMeters(RandomUtil.randomInt())
            .speedThresholdMeterPerSecond(RandomUtil.randomInt())
            .distantDropoffBlockerContent(RandomUtil.nullableOf(DistantDropoffBlockerContent.Companion::stub))

        @JvmStatic
        fun stub(): DistantDropoffCoalescedData = builderWithDefaults().build()
    }
}
