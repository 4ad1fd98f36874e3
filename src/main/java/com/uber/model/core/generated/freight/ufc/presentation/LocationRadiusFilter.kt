/*
 * Describes a location filter centred on a coordinate, with an optional plain radius, an optional
 * Distance radius and optional location text. It also carries a context that defaults to
 * TEXT_SEARCH. The value is immutable and serialized through the annotated Gson adapter. Builder,
 * toBuilder and the companion factories produce new copies instead of changing an existing
 * instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationRadiusFilter_GsonTypeAdapter::class)
data class LocationRadiusFilter(
    @get:JvmName("centerLocation") val centerLocation: Coordinate,
    @get:JvmName("context") val context: LocationFilterContext = LocationFilterContext.TEXT_SEARCH,
    @get:JvmName("radius") val radius: Double? = null,
    @get:JvmName("locationText") val locationText: String? = null,
    @get:JvmName("locationRadius") val locationRadius: Distance? = null
) {
    /**
     * context starts at TEXT_SEARCH here, as it does in the constructor, so a builder that sets
     * only centerLocation builds a filter with TEXT_SEARCH context.
     */
    class Builder(
        private var centerLocation: Coordinate? = null,
        private var context: LocationFilterContext? = LocationFilterContext.TEXT_SEARCH,
        private var radius: Double? = null,
        private var locationText: String? = null,
        private var locationRadius: Distance? = null
    ) {
        fun centerLocation(centerLocation: Coordinate) = apply { this.centerLocation = centerLocation }
        /**
         * This setter takes a non-null value, so context can be null at build time only if the
         * Builder constructor was given null.
         */
        fun context(context: LocationFilterContext) = apply { this.context = context }
        fun radius(radius: Double?) = apply { this.radius = radius }
        fun locationText(locationText: String?) = apply { this.locationText = locationText }
        fun locationRadius(locationRadius: Distance?) = apply { this.locationRadius = locationRadius }
        /**
         * centerLocation and context are required and are checked in that order. radius,
         * locationText and locationRadius pass through as given, null included.
         */
        fun build(): LocationRadiusFilter = LocationRadiusFilter(
            centerLocation = centerLocation ?: throw NullPointerException("centerLocation is null!"),
            context = context ?: throw NullPointerException("context is null!"),
            radius = radius,
            locationText = locationText,
            locationRadius = locationRadius
        )
    }

    fun toBuilder(): Builder = Builder(
        centerLocation = centerLocation,
        context = context,
        radius = radius,
        locationText = locationText,
        locationRadius = locationRadius
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // context is drawn at random from the enum's members instead of using the TEXT_SEARCH
        // default. locationRadius is either null or a Distance stub, chosen through nullableOf.
        @JvmStatic
        fun stub(): LocationRadiusFilter = LocationRadiusFilter(
            centerLocation = Coordinate.stub(),
            context = RandomUtil.randomMemberOf(LocationFilterContext::class.java),
            radius = RandomUtil.nullableRandomDouble(),
            locationText = RandomUtil.nullableRandomString(),
            locationRadius = RandomUtil.nullableOf(Distance.Companion::stub)
        )
    }
}
