/*
 * Holds two required string identifiers as an analytics event payload and flattens them into a
 * string map under a key prefix that the caller supplies. Instances come from the constructor,
 * from a Builder, or from stub(), which fills both fields from RandomUtil. toBuilder copies an
 * instance back into a Builder so that one field can be changed. Builder.build checks both fields,
 * and on the first one that is null it logs an analytics_event_creation_failed error and throws
 * NullPointerException.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class JobAndFacilityUUIDMetadata(
        @get:JvmName("jobUUID")
        val jobUUID: String,
        @get:JvmName("facilityUUID")
        val facilityUUID: String
) : BaseEvent() {

    /**
     * Writes both keys every time, since neither field can be null. With prefix "a." the keys are
     * "a.jobUUID" and "a.facilityUUID", and any existing entry with the same key is overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {            
        map[prefix + "jobUUID"] = jobUUID.toString()
        map[prefix + "facilityUUID"] = facilityUUID.toString()
    }

    override fun schemaName() = this::class.java.simpleName

    override fun toString(): String {
        return "JobAndFacilityUUIDMetadata(jobUUID=$jobUUID, facilityUUID=$facilityUUID)"
    }

    fun toBuilder(): Builder {
        return Builder(
            jobUUID = jobUUID,
            facilityUUID = facilityUUID
        )
    }

    class Builder(
                private var jobUUID: String? = null,
                private var facilityUUID: String? = null
    ) {

        fun jobUUID(jobUUID: String): Builder {
            this.jobUUID = jobUUID
            return this
        }

        fun facilityUUID(facilityUUID: String): Builder {
            this.facilityUUID = facilityUUID
            return this
        }

        /**
         * jobUUID is checked before facilityUUID, so when both are unset only the jobUUID failure
         * is logged and thrown.
         */
        fun build(): JobAndFacilityUUIDMetadata {
            val jobUUID = this.jobUUID
            if (jobUUID == null) {
                val e = NullPointerException("jobUUID is null!")
                Logger.event("analytics_event_creation_failed").error("jobUUID is null!")
                throw e
            }

            val facilityUUID = this.facilityUUID
            if (facilityUUID == null) {
                val e = NullPointerException("facilityUUID is null!")
                Logger.event("analytics_event_creation_failed").error("facilityUUID is null!")
                throw e
            }

            return JobAndFacilityUUIDMetadata(
                jobUUID = jobUUID,
                facilityUUID = facilityUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobAndFacilityUUIDMetadata(
                jobUUID = RandomUtil.randomString(),
                facilityUUID = RandomUtil.randomString()
        )
    }
}
