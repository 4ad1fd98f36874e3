/*
 * Records an impression of facility reviews for a job as an analytics event. facilityUUID and
 * jobUUID are required, while the rating count and the star rating are optional strings. The
 * Builder holds every field as nullable so that it can start empty, and build enforces the two
 * required fields, logging and throwing when either is missing. addToMap always emits both
 * required keys, and emits the optional ones only when they are set.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class FacilityReviewsImpressionMetadata (
        @get:JvmName("facilityUUID") val facilityUUID: String,
        @get:JvmName("jobUUID") val jobUUID: String,
        @get:JvmName("numRatings") val numRatings: String? = null,
        @get:JvmName("starRating") val starRating: String? = null
) : BaseEvent() {
    class Builder
    constructor(private var facilityUUID: String? = null, private var jobUUID: String? = null, private var numRatings: String? = null, private var starRating: String? = null) {
        // The setters for the required fields take non-null values, but the backing vars start as
        // null. So build fails if either setter is never called, as with builder().build().
        fun facilityUUID(facilityUUID: String) = apply { this.facilityUUID = facilityUUID }
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }
        fun numRatings(numRatings: String?) = apply { this.numRatings = numRatings }
        fun starRating(starRating: String?) = apply { this.starRating = starRating }
        fun build(): FacilityReviewsImpressionMetadata {
            return FacilityReviewsImpressionMetadata(
                facilityUUID = facilityUUID ?: throw NullPointerException("facilityUUID is null!").also { Logger.logEvent("analytics_event_creation_failed").log("facilityUUID is null!") },
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!").also { Logger.logEvent("analytics_event_creation_failed").log("jobUUID is null!") },
                numRatings = numRatings,
                starRating = starRating
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = FacilityReviewsImpressionMetadata(
            facilityUUID = RandomUtil.randomString(),
            jobUUID = RandomUtil.randomString(),
            numRatings = RandomUtil.nullableRandomString(),
            starRating = RandomUtil.nullableRandomString()
        )
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // No null check is needed here, because the type guarantees that both required fields are
        // non-null.
        map.put(prefix + "facilityUUID", facilityUUID.toString())
        map.put(prefix + "jobUUID", jobUUID.toString())
        numRatings?.let { map.put(prefix + "numRatings", it.toString()) }
        starRating?.let { map.put(prefix + "starRating", it.toString()) }
    }

    fun toBuilder(): Builder {
        return Builder(facilityUUID, jobUUID, numRatings, starRating)
    }
}
