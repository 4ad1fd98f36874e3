/*
 * Maps map-marker view-model enums and optional fields onto the marker UI library's types with
 * top-level extensions. Enum conversions pair constants one to one by name. The MapMarkerModel
 * getters replace unset fields with MapMarker constants or a caller-supplied range.
 * FixedMapMarkerBinder uses the size, anchor and needle conversions.
 */
package com.uber.mapdisplay_framework.extensions

import com.google.common.collect.Range
import com.uber.model.core.generated.types.maps.map_view.MapMarkerAnchorStyle
import com.uber.model.core.generated.types.maps.map_view.MapMarkerFloatingPosition
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerNeedleStyle
import com.uber.model.core.generated.types.maps.map_view.MapMarkerSize
import com.zalrilix.map_marker_ui.AnchorStyle
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.MarkerSize
import com.zalrilix.map_marker_ui.NeedleStyle
import app.mapmarker2.MapMarker

/**
 * Converts a MapMarkerSize enum to UI MarkerSize
 */
fun MapMarkerSize.toMarkerSize(): MarkerSize =
    when (this) {
        // The when is the function's value, so it must cover every MapMarkerSize constant. Adding
        // a constant fails compilation until it is mapped here, and the anchor and needle style
        // conversions work the same way.
        MapMarkerSize.SMALL -> MarkerSize.SMALL
        MapMarkerSize.MEDIUM -> MarkerSize.MEDIUM
        MapMarkerSize.LARGE -> MarkerSize.LARGE
    }

fun MapMarkerModel.getDisplayPriority(): Int? =
    displayPriority() ?: MapMarker.UNSET_Z_INDEX

fun MapMarkerModel.getZIndex(): Int =
    zIndex() ?: MapMarker.DEFAULT_Z_INDEX

/**
 * Each bound falls back on its own. For example, with fallback [2.0..18.0) and a model range
 * giving only a lower bound of 10.0, the result is [10.0..18.0). The upper bound is excluded, and
 * Guava's closedOpen throws IllegalArgumentException if the lower bound exceeds the upper.
 */
fun MapMarkerModel.getVisibleZoomRange(fallback: Range<Double>): Range<Double> {
    val min = visibleZoomRange()?.lowerBound() ?: fallback.lowerEndpoint()
    val max = visibleZoomRange()?.upperBound() ?: fallback.upperEndpoint()
    return Range.closedOpen(min, max)
}

/**
 * Keeps input order and duplicates, and returns an empty list for an empty input.
 */
fun List<MapMarkerFloatingPosition>.toFloatingPositions(): List<FloatingPosition> {
    val positions = mutableListOf<FloatingPosition>()
    forEach {
        when (it) {
            MapMarkerFloatingPosition.TOP ->
                positions.add(FloatingPosition.TOP)
            MapMarkerFloatingPosition.LEADING ->
                positions.add(FloatingPosition.LEADING)
            MapMarkerFloatingPosition.TRAILING ->
                positions.add(FloatingPosition.TRAILING)
            MapMarkerFloatingPosition.BOTTOM ->
                positions.add(FloatingPosition.BOTTOM)
            MapMarkerFloatingPosition.LEADING_TOP ->
                positions.add(FloatingPosition.LEADING_TOP)
            MapMarkerFloatingPosition.LEADING_BOTTOM ->
                positions.add(FloatingPosition.LEADING_BOTTOM)
            MapMarkerFloatingPosition.TRAILING_TOP ->
                positions.add(FloatingPosition.TRAILING_TOP)
            MapMarkerFloatingPosition.TRAILING_BOTTOM ->
                positions.add(FloatingPosition.TRAILING_BOTTOM)
        }
    }
    return positions
}

fun MapMarkerAnchorStyle.toAnchorStyle(): AnchorStyle =
    when (this) {
        MapMarkerAnchorStyle.CIRCLE -> AnchorStyle.CIRCLE
        MapMarkerAnchorStyle.SMALL_CIRCLE -> AnchorStyle.SMALL_CIRCLE
        MapMarkerAnchorStyle.SQUARE -> AnchorStyle.SQUARE
        MapMarkerAnchorStyle.OFF -> AnchorStyle.OFF
    }

fun MapMarkerNeedleStyle.toNeedleStyle(): NeedleStyle =
    when (this) {
        MapMarkerNeedleStyle.MEDIUM -> NeedleStyle.MEDIUM
        MapMarkerNeedleStyle.SHORT -> NeedleStyle.SHORT
        MapMarkerNeedleStyle.TALL -> NeedleStyle.TALL
        MapMarkerNeedleStyle.OFF -> NeedleStyle.OFF
    }
