/*
 * Holds a named, identified map point with an optional category and its coordinate.
 */
package com.zalrilix.android.map

import com.zalrilix.android.location.UberLatLng

/**
 * A point of interest on the map.
 */
data class PointOfInterest2(
    val name: String,
    val identifier: String,
    val category: String?,
    val coordinate: UberLatLng) {

    /**
     * Prints the name PointOfInterest rather than the class name.
     */
    override fun toString(): String =
        "PointOfInterest(name=$name, identifier=$identifier, category=$category, coordinate=$coordinate)"
}
