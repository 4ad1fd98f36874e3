/*
 * Packages a job identifier, a facility identifier and an optional lumper express number as an
 * analytics event, and flattens them into a string map through addToMap. Instances come from the
 * constructor, from Builder, which checks the two required values only when build is called, or
 * from stub. builderWithDefaults starts from a stub, so its builder already holds both required
 * values and build succeeds without any setter call. toBuilder copies all three properties back
 * into a Builder, so one field can be changed without restating the others.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LumperRequestSuccessMetadata(
    @get:JvmName("jobUUID")
    val jobUUID: String,
    @get:JvmName("facilityUUID")
    val facilityUUID: String,
    @get:JvmName("lumperExpressNumber")
    val lumperExpressNumber: String? = null
) : BaseEvent() {

    /**
     * Every property is nullable here, so setters can be called in any order.
     */
    class Builder(
        private var jobUUID: String? = null,
        private var facilityUUID: String? = null,
        private var lumperExpressNumber: String? = null
    ) {

        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }

        fun facilityUUID(facilityUUID: String) = apply { this.facilityUUID = facilityUUID }

        fun lumperExpressNumber(lumperExpressNumber: String?) = apply { this.lumperExpressNumber = lumperExpressNumber }

        /**
         * The required values are checked jobUUID first, so when both are missing only the jobUUID
         * failure is logged and thrown.
         */
        fun build(): LumperRequestSuccessMetadata {
            // A missing required property is reported before the exception is thrown.
            val jobUUID = this.jobUUID ?: run {
                val exception = NullPointerException("jobUUID is null!")
                Logger.event("analytics_event_creation_failed").error("jobUUID is null!")
                throw exception
            }
            val facilityUUID = this.facilityUUID ?: run {
                val exception = NullPointerException("facilityUUID is null!")
                Logger.event("analytics_event_creation_failed").error("facilityUUID is null!")
                throw exception
            }
            val lumperExpressNumber = this.lumperExpressNumber

            return LumperRequestSuccessMetadata(
                jobUUID = jobUUID,
                facilityUUID = facilityUUID,
                lumperExpressNumber = lumperExpressNumber
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Instance filled with random values.
        @JvmStatic
        fun stub(): LumperRequestSuccessMetadata = LumperRequestSuccessMetadata(
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.nullableRandomString()
        )
    }

    /**
     * The class is final, so this always yields "LumperRequestSuccessMetadata".
     */
    override fun schemaName() = javaClass.simpleName

    /**
     * Each key is the prefix followed by the property name, so prefix "a." gives "a.jobUUID". A
     * null lumperExpressNumber adds no entry, rather than the text "null".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "jobUUID"] = jobUUID
        map[prefix + "facilityUUID"] = facilityUUID
        lumperExpressNumber?.let { map[prefix + "lumperExpressNumber"] = lumperExpressNumber.toString() }
    }

    fun toBuilder() = Builder(jobUUID, facilityUUID, lumperExpressNumber)
}
