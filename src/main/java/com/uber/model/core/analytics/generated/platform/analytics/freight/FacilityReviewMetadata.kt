/*
 * Carries a facility review as an analytics event: the profile and business facility UUIDs, a star
 * rating and a rating count kept as strings, and a PageContextV2, all nullable. The companion's
 * builder, stub and builderWithDefaults supply instances or pre-filled Builders. toBuilder copies
 * an event's fields back into a Builder, and addToMap writes the fields that are present into a
 * string map, each under the caller's prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FacilityReviewMetadata (
        @get:JvmName("facilityProfileUUID") val facilityProfileUUID: String? = null,
        @get:JvmName("starRating") val starRating: String? = null,
        @get:JvmName("numOfRatings") val numOfRatings: String? = null,
        @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
        @get:JvmName("businessFacilityUUID") val businessFacilityUUID: String? = null
) : BaseEvent() {
    class Builder
    constructor(private var facilityProfileUUID: String? = null, private var starRating: String? = null, private var numOfRatings: String? = null, private var pageContext: PageContextV2? = null, private var businessFacilityUUID: String? = null) {
        fun facilityProfileUUID(facilityProfileUUID: String?) = apply { this.facilityProfileUUID = facilityProfileUUID }
        fun starRating(starRating: String?) = apply { this.starRating = starRating }
        fun numOfRatings(numOfRatings: String?) = apply { this.numOfRatings = numOfRatings }
        fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
        fun businessFacilityUUID(businessFacilityUUID: String?) = apply { this.businessFacilityUUID = businessFacilityUUID }
        fun build(): FacilityReviewMetadata {
            return FacilityReviewMetadata(
                facilityProfileUUID = facilityProfileUUID,
                starRating = starRating,
                numOfRatings = numOfRatings,
                pageContext = pageContext,
                businessFacilityUUID = businessFacilityUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each field is drawn through RandomUtil, with pageContext taken from the members of
         * PageContextV2's class, so repeated calls need not give equal events.
         */
        @JvmStatic
        fun stub() = FacilityReviewMetadata(
            facilityProfileUUID = RandomUtil.nullableRandomString(),
            starRating = RandomUtil.nullableRandomString(),
            numOfRatings = RandomUtil.nullableRandomString(),
            pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
            businessFacilityUUID = RandomUtil.nullableRandomString()
        )
    }

    /**
     * Data classes are final, so this always returns "FacilityReviewMetadata".
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        facilityProfileUUID?.let { map.put(prefix + "facilityProfileUUID", it.toString()) }
        starRating?.let { map.put(prefix + "starRating", it.toString()) }
        numOfRatings?.let { map.put(prefix + "numOfRatings", it.toString()) }
        // pageContext is stored through its own toString, so the text in the map is whatever
        // PageContextV2 renders.
        pageContext?.let { map.put(prefix + "pageContext", it.toString()) }
        businessFacilityUUID?.let { map.put(prefix + "businessFacilityUUID", it.toString()) }
    }

    fun toBuilder(): Builder {
        // Arguments are passed by position. Four of the five parameters are Strings, so reordering
        // either the Builder constructor or this call would silently swap fields instead of
        // failing to compile.
        return Builder(facilityProfileUUID, starRating, numOfRatings, pageContext, businessFacilityUUID)
    }
}
