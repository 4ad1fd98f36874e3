/*
 * Carries optional rating-display values for an analytics event and flattens them into a string
 * map under a key prefix the caller gives. Instances are immutable. To change one, call toBuilder,
 * which copies every field into a mutable Builder whose setters chain; build then makes a new
 * instance. Every field is nullable, so build cannot fail, and addToMap writes only the fields
 * that are set. The companion offers an empty builder, a stub filled from RandomUtil helpers, and
 * a builder seeded from that stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FacilityRatingDisplayMetadata(
    @get:JvmName("loadUUID") val loadUUID: String? = null,
    @get:JvmName("numRatings") val numRatings: Int? = null,
    @get:JvmName("avgRating") val avgRating: Double? = null,
    @get:JvmName("ratingUUID") val ratingUUID: String? = null,
    @get:JvmName("commentUUID") val commentUUID: String? = null,
    @get:JvmName("facilityProfileUUID") val facilityProfileUUID: String? = null
) : BaseEvent() {

    /**
     * Round-trips with Builder.build: calling build on the result without any setter calls gives
     * an instance equal to this one, because data-class equality compares all six fields.
     */
    fun toBuilder(): Builder {
        return Builder(
            loadUUID = loadUUID,
            numRatings = numRatings,
            avgRating = avgRating,
            ratingUUID = ratingUUID,
            commentUUID = commentUUID,
            facilityProfileUUID = facilityProfileUUID
        )
    }

    class Builder(
        private var loadUUID: String? = null,
        private var numRatings: Int? = null,
        private var avgRating: Double? = null,
        private var ratingUUID: String? = null,
        private var commentUUID: String? = null,
        private var facilityProfileUUID: String? = null
    ) {
        /**
         * Each setter returns the same Builder through apply, so calls chain. Passing null clears
         * the field, and a later call for the same field overwrites the earlier value.
         */
        fun loadUUID(loadUUID: String?) = apply { this.loadUUID = loadUUID }
        fun numRatings(numRatings: Int?) = apply { this.numRatings = numRatings }
        fun avgRating(avgRating: Double?) = apply { this.avgRating = avgRating }
        fun ratingUUID(ratingUUID: String?) = apply { this.ratingUUID = ratingUUID }
        fun commentUUID(commentUUID: String?) = apply { this.commentUUID = commentUUID }
        fun facilityProfileUUID(facilityProfileUUID: String?) = apply {
            this.facilityProfileUUID = facilityProfileUUID
        }

        fun build(): FacilityRatingDisplayMetadata {
            return FacilityRatingDisplayMetadata(
                loadUUID = loadUUID,
                numRatings = numRatings,
                avgRating = avgRating,
                ratingUUID = ratingUUID,
                commentUUID = commentUUID,
                facilityProfileUUID = facilityProfileUUID
            )
        }
    }

    /**
     * Keys are the prefix joined directly to the field name with no separator; for example, prefix
     * "rating." and numRatings 4 put "rating.numRatings" -> "4". Null fields add no key, an
     * existing entry under the same key is replaced, and avgRating uses Double.toString, so 4.5 is
     * written as "4.5".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        loadUUID?.let { map.put("${prefix}loadUUID", it.toString()) }
        numRatings?.let { map.put("${prefix}numRatings", it.toString()) }
        avgRating?.let { map.put("${prefix}avgRating", it.toString()) }
        ratingUUID?.let { map.put("${prefix}ratingUUID", it.toString()) }
        commentUUID?.let { map.put("${prefix}commentUUID", it.toString()) }
        facilityProfileUUID?.let { map.put("${prefix}facilityProfileUUID", it.toString()) }
    }

    /**
     * Uses the runtime class's simple name, so renaming this class changes the schema name it
     * reports.
     */
    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from the stub's RandomUtil values rather than from nulls; use builder() for
            // an empty one.
            return FacilityRatingDisplayMetadata.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FacilityRatingDisplayMetadata {
            return FacilityRatingDisplayMetadata(
                loadUUID = RandomUtil.nullableRandomString(),
                numRatings = RandomUtil.nullableRandomInt(),
                avgRating = RandomUtil.nullableRandomDouble(),
                ratingUUID = RandomUtil.nullableRandomString(),
                commentUUID = RandomUtil.nullableRandomString(),
                facilityProfileUUID = RandomUtil.nullableRandomString()
            )
        }
    }
}
