/*
 * Carries a required LocationMode as an analytics event. The Builder holds the mode as nullable
 * until build. If the mode was never set, build logs under the event-creation-failure key and
 * throws. addToMap stores the mode's toString under the prefixed key.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata details for the location mode change
 */
data class LocationModeChangeMetadata(@get:JvmName("locationMode") val locationMode: LocationMode) : BaseEvent() {

    /**
     * A data class is final, so this always returns "LocationModeChangeMetadata".
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}locationMode"] = locationMode.toString()
    }

    fun toBuilder(): Builder = Builder(locationMode)

    class Builder(private var locationMode: LocationMode? = null) {
        // The setter takes a non-null LocationMode, so a builder can only be left null by never
        // calling it, not by clearing it.
        fun locationMode(locationMode: LocationMode) = apply { this.locationMode = locationMode }
        fun build(): LocationModeChangeMetadata {
            val locationMode = this.locationMode
            if (locationMode == null) {
                // Report the failed event creation before throwing
                val e = NullPointerException("locationMode is null!")
                Logger.forKey("analytics_event_creation_failed").error("locationMode is null!")
                throw e
            }

            return LocationModeChangeMetadata(locationMode)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): LocationModeChangeMetadata = LocationModeChangeMetadata(
            locationMode = RandomUtil.randomMemberOf(LocationMode::class.java)
        )
    }
}
