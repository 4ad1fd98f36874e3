package com.uber.model.core.generated.types.maps.map_view

/**
 * A marker's size. Gson reads the constant names.
 */
enum class MapMarkerSize {
    SMALL, MEDIUM, LARGE
}
