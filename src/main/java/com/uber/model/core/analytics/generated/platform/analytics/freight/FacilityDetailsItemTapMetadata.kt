/*
 * Analytics event payload that carries a facility id and a job id and writes both as string
 * entries into a caller-supplied map under a shared key prefix. Instances come from the
 * constructor, from Builder.build(), which requires both ids, or from stub(), which fills both
 * with random strings. toBuilder copies the fields back into a Builder so a variant of an existing
 * event can be built. builderWithDefaults chains stub and toBuilder, so its Builder already passes
 * build() unchanged.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class FacilityDetailsItemTapMetadata(
    @get:JvmName("facilityUUID")
    val facilityUUID: String,
    @get:JvmName("jobUUID")
    val jobUUID: String
) : BaseEvent() {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

       @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

       @JvmStatic
        fun stub(): FacilityDetailsItemTapMetadata {
            return FacilityDetailsItemTapMetadata(
                facilityUUID = RandomUtil.randomString(),
                jobUUID = RandomUtil.randomString()
            )
        }
    }

    class Builder(
        private var facilityUUID: String? = null,
        private var jobUUID: String? = null
    ) {
        fun facilityUUID(facilityUUID: String) = apply { this.facilityUUID = facilityUUID }
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }

        @Throws(Throwable::class)
        fun build(): FacilityDetailsItemTapMetadata {
            val facilityUUID = this.facilityUUID
            // A missing id is logged under analytics_event_creation_failed before the
            // NullPointerException is thrown, so the failure is recorded even if the caller
            // catches the exception.
            if (facilityUUID == null) {
                val e = NullPointerException("facilityUUID is null!")
                Logger.event("analytics_event_creation_failed").message("facilityUUID is null!")
                throw e
            }

            val jobUUID = this.jobUUID
            if (jobUUID == null) {
                val e = NullPointerException("jobUUID is null!")
                Logger.event("analytics_event_creation_failed").message("jobUUID is null!")
                throw e
            }

            return FacilityDetailsItemTapMetadata(
                facilityUUID = facilityUUID,
                jobUUID = jobUUID
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(facilityUUID = facilityUUID, jobUUID = jobUUID)
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {

        // Keys are the prefix plus the field name; for example, prefix "tap." gives
        // "tap.facilityUUID", and an existing entry under that key is overwritten.
        map[prefix + "facilityUUID"] = facilityUUID.toString()
    
        map[prefix + "jobUUID"] = jobUUID.toString()
    
    }

    override fun schemaName(): String {
        // Uses the runtime class's simple name, so a subclass would report its own name.
        return this::class.java.simpleName
    }

}
