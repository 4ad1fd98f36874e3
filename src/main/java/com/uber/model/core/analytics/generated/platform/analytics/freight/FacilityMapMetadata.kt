/*
 * Analytics event for a facility map view that pairs two required ids, a job and a waypoint, with
 * three optional fields: a business facility id and two flags. Builder.build() checks only the two
 * required ids and passes the optional ones through, null included. stub() fills the required ids
 * with random strings and may leave any optional field null. addToMap writes the required ids
 * every time and each optional field only when it is set, so the map gains two to five entries.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class FacilityMapMetadata(
    @get:JvmName("jobUUID")
    val jobUUID: String,
    @get:JvmName("waypointUUID")
    val waypointUUID: String,
    @get:JvmName("businessFacilityUUID")
    val businessFacilityUUID: String? = null,
    @get:JvmName("hasGeofence")
    val hasGeofence: Boolean? = null,
    @get:JvmName("hasAccessPoints")
    val hasAccessPoints: Boolean? = null
) : BaseEvent() {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

       @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

       @JvmStatic
        fun stub(): FacilityMapMetadata {
            // Because the optional values are randomly nullable, two stubs can differ in which
            // keys addToMap writes.
            return FacilityMapMetadata(
                jobUUID = RandomUtil.randomString(),
                waypointUUID = RandomUtil.randomString(),
                businessFacilityUUID = RandomUtil.nullableRandomString(),
                hasGeofence = RandomUtil.nullableRandomBoolean(),
                hasAccessPoints = RandomUtil.nullableRandomBoolean()
            )
        }
    }

    class Builder(
        private var jobUUID: String? = null,

        private var waypointUUID: String? = null,

        private var businessFacilityUUID: String? = null,

        private var hasGeofence: Boolean? = null,
        private var hasAccessPoints: Boolean? = null
    ) {
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }
        fun waypointUUID(waypointUUID: String) = apply { this.waypointUUID = waypointUUID }
        /**
         * Passing null clears a value set earlier, which leaves that key out of addToMap.
         */
        fun businessFacilityUUID(businessFacilityUUID: String?) = apply { this.businessFacilityUUID = businessFacilityUUID }
        fun hasGeofence(hasGeofence: Boolean?) = apply { this.hasGeofence = hasGeofence }
        fun hasAccessPoints(hasAccessPoints: Boolean?) = apply { this.hasAccessPoints = hasAccessPoints }

        /**
         * Unlike the other fields, jobUUID and waypointUUID have non-null setters, so after
         * toBuilder they cannot be cleared and build() succeeds.
         */
        fun build(): FacilityMapMetadata {
            val jobUUID = this.jobUUID
            if (jobUUID == null) {
                val e = NullPointerException("jobUUID is null!")
                Logger.event("analytics_event_creation_failed").message("jobUUID is null!")
                throw e
            }

            val waypointUUID = this.waypointUUID
            if (waypointUUID == null) {
                val e = NullPointerException("waypointUUID is null!")
                Logger.event("analytics_event_creation_failed").message("waypointUUID is null!")
                throw e
            }

            return FacilityMapMetadata(
                jobUUID = jobUUID,
                waypointUUID = waypointUUID,
                businessFacilityUUID = businessFacilityUUID,
                hasGeofence = hasGeofence,
                hasAccessPoints = hasAccessPoints
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(jobUUID = jobUUID, waypointUUID = waypointUUID, businessFacilityUUID = businessFacilityUUID, hasGeofence = hasGeofence, hasAccessPoints = hasAccessPoints)
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {

        map[prefix + "jobUUID"] = jobUUID.toString()
    
        map[prefix + "waypointUUID"] = waypointUUID.toString()
    
        // Null optional fields are skipped rather than written as "null". For example,
        // hasGeofence=false with the other optional fields null gives three keys, the two ids plus
        // hasGeofence -> "false".
        businessFacilityUUID?.let { map[prefix + "businessFacilityUUID"] = it.toString() }
    
        hasGeofence?.let { map[prefix + "hasGeofence"] = it.toString() }
    
        hasAccessPoints?.let { map[prefix + "hasAccessPoints"] = it.toString() }
    
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

}
