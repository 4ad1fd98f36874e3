/*
 * Holds six optional values, five strings and a Long, as an immutable analytics event. addToMap
 * writes each non-null value as a string entry keyed by prefix plus property name, in declaration
 * order, and schemaName returns the runtime class's simple name. The nested Builder collects
 * values through chained setters and build(). toBuilder copies an instance back into a Builder,
 * and stub with builderWithDefaults seeds every field from RandomUtil's nullable generators.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Every parameter defaults to null, so the no-argument constructor and Builder().build() both give
 * an event whose addToMap adds no entries.
 */
data class InAppStateMetadata(
    @get:JvmName("jobUUID") val jobUUID: String? = null,
    @get:JvmName("waypointUUID") val waypointUUID: String? = null,
    @get:JvmName("ctaButtonText") val ctaButtonText: String? = null,
    @get:JvmName("checkInTime") val checkInTime: Long? = null,
    @get:JvmName("errorType") val errorType: String? = null,
    @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseEvent() {
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * With an empty prefix and checkInTime 1200, the entry is "checkInTime" to "1200". A null
     * field leaves any existing map entry with that key untouched.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        jobUUID?.let { map.put(prefix + "jobUUID", it.toString()) }
        waypointUUID?.let { map.put(prefix + "waypointUUID", it.toString()) }
        ctaButtonText?.let { map.put(prefix + "ctaButtonText", it.toString()) }
        checkInTime?.let { map.put(prefix + "checkInTime", it.toString()) }
        errorType?.let { map.put(prefix + "errorType", it.toString()) }
        errorMessage?.let { map.put(prefix + "errorMessage", it.toString()) }
    }

    fun toBuilder(): Builder {
        // Values are passed by position, so this argument order must match the Builder
        // constructor's parameters.
        return Builder(jobUUID, waypointUUID, ctaButtonText, checkInTime, errorType, errorMessage)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): InAppStateMetadata {
            return InAppStateMetadata(
                jobUUID = RandomUtil.nullableRandomString(),
                waypointUUID = RandomUtil.nullableRandomString(),
                ctaButtonText = RandomUtil.nullableRandomString(),
                checkInTime = RandomUtil.nullableRandomLong(),
                errorType = RandomUtil.nullableRandomString(),
                errorMessage = RandomUtil.nullableRandomString()
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Returns a Builder prefilled with random, possibly null values, so a caller only
            // overrides the fields it needs.
            return stub().toBuilder()
        }
    }

    class Builder(
        private var jobUUID: String? = null,
        private var waypointUUID: String? = null,
        private var ctaButtonText: String? = null,
        private var checkInTime: Long? = null,
        private var errorType: String? = null,
        private var errorMessage: String? = null
    ) {
        fun jobUUID(jobUUID: String?): Builder {
            this.jobUUID = jobUUID
            return this
        }

        fun waypointUUID(waypointUUID: String?): Builder {
            this.waypointUUID = waypointUUID
            return this
        }

        fun ctaButtonText(ctaButtonText: String?): Builder {
            this.ctaButtonText = ctaButtonText
            return this
        }

        fun checkInTime(checkInTime: Long?): Builder {
            this.checkInTime = checkInTime
            return this
        }

        fun errorType(errorType: String?): Builder {
            this.errorType = errorType
            return this
        }

        fun errorMessage(errorMessage: String?): Builder {
            this.errorMessage = errorMessage
            return this
        }

        /**
         * Reads the builder's current fields, so the builder can be changed and built again
         * without affecting instances it built earlier.
         */
        fun build(): InAppStateMetadata {
            return InAppStateMetadata(
                jobUUID = jobUUID,
                waypointUUID = waypointUUID,
                ctaButtonText = ctaButtonText,
                checkInTime = checkInTime,
                errorType = errorType,
                errorMessage = errorMessage
            )
        }
    }
}
