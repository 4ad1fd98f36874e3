package com.uber.model.core.generated.types.maps.map_view

/**
 * The needle between a fixed marker and its coordinate. Gson reads the constant names.
 */
enum class MapMarkerNeedleStyle {
    MEDIUM, SHORT, TALL, OFF
}
