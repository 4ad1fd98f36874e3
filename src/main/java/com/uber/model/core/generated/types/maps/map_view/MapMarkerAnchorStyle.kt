package com.uber.model.core.generated.types.maps.map_view

/**
 * The shape drawn at a marker's coordinate. Gson reads the constant names.
 */
enum class MapMarkerAnchorStyle {
    CIRCLE, SMALL_CIRCLE, SQUARE, OFF
}
