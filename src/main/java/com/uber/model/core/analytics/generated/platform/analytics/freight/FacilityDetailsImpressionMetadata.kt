/*
 * Describes a facility details impression as an analytics event tied to a facility and a job, with
 * an optional rating count and star rating kept as strings. addToMap flattens the fields into a
 * prefixed string map. The Builder collects values one at a time, and its build() enforces the two
 * identifiers. toBuilder() and builderWithDefaults() start a Builder from an existing event or
 * from stub().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class
FacilityDetailsImpressionMetadata
constructor(
    @get:JvmName("facilityUUID") val facilityUUID: String,
    @get:JvmName("jobUUID") val jobUUID: String,
    @get:JvmName("numRatings") val numRatings: String? = null,
    @get:JvmName("starRating") val starRating: String? = null
) : BaseEvent() {
    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): FacilityDetailsImpressionMetadata =
            FacilityDetailsImpressionMetadata(
                facilityUUID = RandomUtil.randomString(),
                jobUUID = RandomUtil.randomString(),
                numRatings = RandomUtil.nullableRandomString(),
                starRating = RandomUtil.nullableRandomString()
            )
    }

    override fun schemaName(): String = javaClass.simpleName

    // Both identifiers are always written, while numRatings and starRating are added only when
    // set. Their string values pass through unchanged: for example, starRating "4.5" with prefix
    // "f_" becomes "f_starRating" -> "4.5".
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}facilityUUID"] = facilityUUID
        map["${prefix}jobUUID"] = jobUUID
        numRatings?.let { map["${prefix}numRatings"] = it.toString() }
        starRating?.let { map["${prefix}starRating"] = it.toString() }
    }

    fun toBuilder(): Builder =
        Builder(
            facilityUUID = facilityUUID,
            jobUUID = jobUUID,
            numRatings = numRatings,
            starRating = starRating
        )

    class Builder
    constructor(
        private var facilityUUID: String? = null,
        private var jobUUID: String? = null,
        private var numRatings: String? = null,
        private var starRating: String? = null
    ) {
        fun facilityUUID(facilityUUID: String) = apply { this.facilityUUID = facilityUUID }

        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }

        // This setter accepts null, which leaves the numRatings key out of the map of the next
        // event built.
        fun numRatings(numRatings: String?) = apply { this.numRatings = numRatings }

        fun starRating(starRating: String?) = apply { this.starRating = starRating }

        // Required fields are logged before the failure is thrown.
        fun build(): FacilityDetailsImpressionMetadata =
            FacilityDetailsImpressionMetadata(
                facilityUUID = facilityUUID ?: throw NullPointerException("facilityUUID is null!").also {
                    // facilityUUID is checked before jobUUID, so when both are missing, the
                    // exception and the log name only facilityUUID.
                    Logger.forKey("analytics_event_creation_failed").log("facilityUUID is null!")
                },
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!").also {
                    Logger.forKey("analytics_event_creation_failed").log("jobUUID is null!")
                },
                numRatings = numRatings,
                starRating = starRating
            )
    }
}
