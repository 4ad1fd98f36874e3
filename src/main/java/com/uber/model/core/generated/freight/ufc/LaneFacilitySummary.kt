/*
 * Holds an immutable record of five required text fields plus an optional distanceToNext and
 * waypointType, and gives three ways to make one. The Builder starts empty, takes values through
 * chained setters and checks in build() that the required ones were set. toBuilder() copies an
 * instance back into a Builder, and builderWithDefaults() runs stub() through toBuilder(), so its
 * setters replace random values rather than nulls.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.waypoint.WaypointType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LaneFacilitySummary_GsonTypeAdapter::class)
data class LaneFacilitySummary(
        @get:JvmName("title") val title: String,
        @get:JvmName("streetAddress") val streetAddress: String,
        @get:JvmName("cityState") val cityState: String,
        @get:JvmName("businessName") val businessName: String,
        @get:JvmName("averageRating") val averageRating: String,
        @get:JvmName("distanceToNext") val distanceToNext: String? = null,
        @get:JvmName("waypointType") val waypointType: WaypointType? = null
) {

    /**
     * Copies all seven values, so calling build() on the result with no changes gives an instance
     * equal to this one under data-class equality.
     */
    fun toBuilder(): Builder = Builder(
        title = title,
        streetAddress = streetAddress,
        cityState = cityState,
        businessName = businessName,
        averageRating = averageRating,
        distanceToNext = distanceToNext,
        waypointType = waypointType
    )

    /**
     * Every field is nullable here, even the required ones, so a partly filled Builder can exist;
     * the non-null rule is enforced only when build() runs.
     */
    class Builder(
        private var title: String? = null,
        private var streetAddress: String? = null,
        private var cityState: String? = null,
        private var businessName: String? = null,
        private var averageRating: String? = null,
        private var distanceToNext: String? = null,
        private var waypointType: WaypointType? = null
    ) {

        fun title(title: String) = apply { this.title = title }
        fun streetAddress(streetAddress: String) = apply { this.streetAddress = streetAddress }
        fun cityState(cityState: String) = apply { this.cityState = cityState }
        fun businessName(businessName: String) = apply { this.businessName = businessName }
        fun averageRating(averageRating: String) = apply { this.averageRating = averageRating }
        // Unlike the five setters above, these two accept null, which clears a value set earlier,
        // for example one taken from stub().
        fun distanceToNext(distanceToNext: String?) = apply { this.distanceToNext = distanceToNext }
        fun waypointType(waypointType: WaypointType?) = apply { this.waypointType = waypointType }
        // Required fields are checked in declaration order, so with title and cityState both unset
        // the exception names only title; the two optional fields pass through unchecked.
        fun build(): LaneFacilitySummary = LaneFacilitySummary(
            title = title ?: throw NullPointerException("title is null!"),
            streetAddress = streetAddress ?: throw NullPointerException("streetAddress is null!"),
            cityState = cityState ?: throw NullPointerException("cityState is null!"),
            businessName = businessName ?: throw NullPointerException("businessName is null!"),
            averageRating = averageRating ?: throw NullPointerException("averageRating is null!"),
            distanceToNext = distanceToNext,
            waypointType = waypointType
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Every required field already holds a value, so build() on this Builder succeeds without
         * any setter being called.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = LaneFacilitySummary.stub().toBuilder()

        @JvmStatic
        fun stub(): LaneFacilitySummary = LaneFacilitySummary(
            title = RandomUtil.randomString(),
            streetAddress = RandomUtil.randomString(),
            cityState = RandomUtil.randomString(),
            businessName = RandomUtil.randomString(),
            averageRating = RandomUtil.randomString(),
            distanceToNext = RandomUtil.nullableRandomString(),
            waypointType = RandomUtil.nullableRandomMemberOf(WaypointType::class.java)
        )
    }
}
