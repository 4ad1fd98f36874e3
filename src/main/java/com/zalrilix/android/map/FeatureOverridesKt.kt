package com.zalrilix.android.map

import com.zalrilix.android.map.PointOfInterestCategory.AIRLINE_OPERATIONS
import com.zalrilix.android.map.PointOfInterestCategory.AIRPORT
import com.zalrilix.android.map.PointOfInterestCategory.AIRPORT_GATE
import com.zalrilix.android.map.PointOfInterestCategory.AIRPORT_LOUNGE
import com.zalrilix.android.map.PointOfInterestCategory.AIRPORT_RUNWAY
import com.zalrilix.android.map.PointOfInterestCategory.AIRPORT_SERVICE
import com.zalrilix.android.map.PointOfInterestCategory.AIRPORT_TERMINAL
import com.zalrilix.android.map.PointOfInterestCategory.AIRPORT_TRAM
import com.zalrilix.android.map.PointOfInterestCategory.ATHLETICS_AND_SPORTS
import com.zalrilix.android.map.PointOfInterestCategory.BAGGAGE_CLAIM
import com.zalrilix.android.map.PointOfInterestCategory.BAR
import com.zalrilix.android.map.PointOfInterestCategory.CAFE
import com.zalrilix.android.map.PointOfInterestCategory.FERRY_STATION
import com.zalrilix.android.map.PointOfInterestCategory.GAS_STATION
import com.zalrilix.android.map.PointOfInterestCategory.GROCERY
import com.zalrilix.android.map.PointOfInterestCategory.HOSPITAL
import com.zalrilix.android.map.PointOfInterestCategory.LIGHT_RAIL_STATION
import com.zalrilix.android.map.PointOfInterestCategory.METRO_STATION
import com.zalrilix.android.map.PointOfInterestCategory.PARK
import com.zalrilix.android.map.PointOfInterestCategory.PLANE
import com.zalrilix.android.map.PointOfInterestCategory.RESTAURANT
import com.zalrilix.android.map.PointOfInterestCategory.TRAIN_STATION

/**
 * Converts feature overrides to a list of style filters.
 *
 * @return A list of [StyleElement] style filters
 */
fun FeatureOverrides.toStyleFilters(): List<StyleElement> {
    // Without a point-of-interest override no filters are produced.
    return pointOfInterestOverride()?.buildFilters() ?: emptyList()
}

/**
 * The "state" is a token we send with each filter to signal whether its features should be
 * displayed or not.
 *
 * Either "on" or "off".
 */
private fun PointOfInterestOverride.filterState() =
        if (visibility() == FeatureVisibility.HIDDEN) {
            // Hidden with selections yields "off", and visible with selections yields "on". The
            // empty cases get no category filters, so their state goes unused.
            categorySelections().isEmpty()
        } else {
            categorySelections().isNotEmpty()
        }.let { if (it) "on" else "off" }

/**
 * Retrieves the style filter key for the given category.
 */
private fun PointOfInterestCategory.categoryToFilterKey() = when (this) {
    // This is an exhaustive when over the enum with no else, so a new category needs a branch here
    // before it compiles.
    AIRPORT,
    AIRPORT_SERVICE,
    AIRPORT_GATE,
    AIRPORT_LOUNGE,
    AIRPORT_TERMINAL,
    AIRPORT_RUNWAY,
    AIRLINE_OPERATIONS,
    AIRPORT_TRAM,
    BAGGAGE_CLAIM,
    PLANE -> "transit.station.airport"
    TRAIN_STATION -> "transit.station.rail"
    METRO_STATION,
    LIGHT_RAIL_STATION,
    FERRY_STATION -> "transit.station"
    PARK -> "poi.park"
    HOSPITAL -> "poi.medical"
    RESTAURANT,
    CAFE,
    BAR,
    GAS_STATION,
    GROCERY -> "poi.business"
    ATHLETICS_AND_SPORTS -> "poi.sports_complex"
}

/**
 * Converts feature overrides to a list of filters that can be applied to the map
 * to remap and/or remove points of interest based on which categories of points of interest
 * should be visible and which should not.
 *
 * @return An empty list if no overrides are needed.
 */
private fun PointOfInterestOverride.buildFilters(): List<StyleElement> {
    // Hidden with no selections hides nothing, so the map's own styling is kept.
    if (visibility() == FeatureVisibility.HIDDEN && categorySelections().isEmpty()) {
        return emptyList()
    }

    val filters = ArrayList<StyleElement>()

    // We must hide existing POIs and transit stations, then apply filters for visible categories.
    if (visibility() == FeatureVisibility.VISIBLE) {
        // All POIs and transit stations are switched off first, so the category filters added
        // after them can turn the selected ones back on.
        filters.add(StyleElement("poi", "off"))
        filters.add(StyleElement("transit.station", "off"))
    }

    // Normalize visibility by category so we can easily filter on it
    val state = filterState()

    // Several categories share one key, so the same filter may be added more than once.
    categorySelections().forEach {
        filters.add(StyleElement(it.category().categoryToFilterKey(), state))
    }

    return filters.toList()
}
