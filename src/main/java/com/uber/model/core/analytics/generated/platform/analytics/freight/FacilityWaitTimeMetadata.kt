/*
 * Describes a facility wait-time analytics event as an immutable value whose only required field
 * is jobUUID, and flattens it into a string map for logging. Instances come from the constructor,
 * from a Builder obtained through builder() or builderWithDefaults(), or from stub(), which fills
 * every field through RandomUtil. toBuilder copies an instance back into a Builder, so a variant
 * can be made without changing the original. addToMap writes jobUUID every time and writes each
 * optional field only when it is non-null, so an absent value produces no key at all.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters let Java callers read fields as jobUUID() rather than getJobUUID(); equals,
 * hashCode and copy come from the data class and cover all eight fields.
 */
data class FacilityWaitTimeMetadata(
    @get:JvmName("jobUUID") val jobUUID: String,
    @get:JvmName("businessFacilityUUID") val businessFacilityUUID: String? = null,
    @get:JvmName("appointmentStartTime") val appointmentStartTime: Double? = null,
    @get:JvmName("appointmentEndTime") val appointmentEndTime: Double? = null,
    @get:JvmName("waitTimeSubTitle") val waitTimeSubTitle: String? = null,
    @get:JvmName("facilityWaitTimeChartType") val facilityWaitTimeChartType: FacilityWaitTimeChartType? = null,
    @get:JvmName("waittime") val waittime: Int? = null,
    @get:JvmName("chartTime") val chartTime: String? = null
) : BaseEvent() {
    companion object {
        @JvmStatic
        fun builder(): FacilityWaitTimeMetadata.Builder {
            return FacilityWaitTimeMetadata.Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): FacilityWaitTimeMetadata.Builder {
            // Starts from a random stub, so any field not overwritten keeps its RandomUtil value
            // instead of null; jobUUID is already a non-null String, so build() cannot fail on it.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FacilityWaitTimeMetadata {
            return FacilityWaitTimeMetadata(
                RandomUtil.randomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomDouble(),
                RandomUtil.nullableRandomDouble(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomMemberOf(FacilityWaitTimeChartType::class.java),
                RandomUtil.nullableRandomInt(),
                RandomUtil.nullableRandomString()
            )
        }
    }

    fun toBuilder(): FacilityWaitTimeMetadata.Builder {
        return FacilityWaitTimeMetadata.Builder(
            jobUUID = this.jobUUID,
            businessFacilityUUID = this.businessFacilityUUID,
            appointmentStartTime = this.appointmentStartTime,
            appointmentEndTime = this.appointmentEndTime,
            waitTimeSubTitle = this.waitTimeSubTitle,
            facilityWaitTimeChartType = this.facilityWaitTimeChartType,
            waittime = this.waittime,
            chartTime = this.chartTime
        )
    }

    /**
     * Returns the runtime class's simple name, here FacilityWaitTimeMetadata, so renaming the
     * class changes the reported schema name.
     */
    override fun schemaName(): String = this::class.java.simpleName

    /**
     * Example: with prefix "event.", waittime 42 and every other optional field null, the map
     * gains only "event.jobUUID" and "event.waittime" = "42".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}jobUUID"] = this.jobUUID.toString()
        // A null field adds no key and also leaves untouched any entry the map already holds under
        // that key.
        businessFacilityUUID?.let { map["${prefix}businessFacilityUUID"] = it.toString() }
        appointmentStartTime?.let { map["${prefix}appointmentStartTime"] = it.toString() }
        appointmentEndTime?.let { map["${prefix}appointmentEndTime"] = it.toString() }
        waitTimeSubTitle?.let { map["${prefix}waitTimeSubTitle"] = it.toString() }
        facilityWaitTimeChartType?.let { map["${prefix}facilityWaitTimeChartType"] = it.toString() }
        waittime?.let { map["${prefix}waittime"] = it.toString() }
        chartTime?.let { map["${prefix}chartTime"] = it.toString() }
    }

    /**
     * Every field is nullable here, jobUUID included, so the setters can be called in any order;
     * the required check waits until build().
     */
    class Builder (
        private var jobUUID: String? = null,
        private var businessFacilityUUID: String? = null,
        private var appointmentStartTime: Double? = null,
        private var appointmentEndTime: Double? = null,
        private var waitTimeSubTitle: String? = null,
        private var facilityWaitTimeChartType: FacilityWaitTimeChartType? = null,
        private var waittime: Int? = null,
        private var chartTime: String? = null
    ) {
        /**
         * Takes a non-null String, so this setter can never clear jobUUID once it is set; each
         * setter returns the same Builder for chaining.
         */
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }
        fun businessFacilityUUID(businessFacilityUUID: String?) = apply { this.businessFacilityUUID = businessFacilityUUID }
        fun appointmentStartTime(appointmentStartTime: Double?) = apply { this.appointmentStartTime = appointmentStartTime }
        fun appointmentEndTime(appointmentEndTime: Double?) = apply { this.appointmentEndTime = appointmentEndTime }
        fun waitTimeSubTitle(waitTimeSubTitle: String?) = apply { this.waitTimeSubTitle = waitTimeSubTitle }
        fun facilityWaitTimeChartType(facilityWaitTimeChartType: FacilityWaitTimeChartType?) = apply { this.facilityWaitTimeChartType = facilityWaitTimeChartType }
        fun waittime(waittime: Int?) = apply { this.waittime = waittime }
        fun chartTime(chartTime: String?) = apply { this.chartTime = chartTime }
        fun build(): FacilityWaitTimeMetadata {
            // Logs under the analytics_event_creation_failed key before throwing, so a missing
            // jobUUID is recorded even when the caller catches the NullPointerException.
            if (jobUUID == null) {
                val errorMessage = "jobUUID is null!"
                val exception = NullPointerException(errorMessage)
                Logger.forKey("analytics_event_creation_failed").error(errorMessage)
                throw exception
            }
            return FacilityWaitTimeMetadata(
                    jobUUID = jobUUID!!,
                    businessFacilityUUID = businessFacilityUUID,
                    appointmentStartTime = appointmentStartTime,
                    appointmentEndTime = appointmentEndTime,
                    waitTimeSubTitle = waitTimeSubTitle,
                    facilityWaitTimeChartType = facilityWaitTimeChartType,
                    waittime = waittime,
                    chartTime = chartTime
            )
        }
    }
}
