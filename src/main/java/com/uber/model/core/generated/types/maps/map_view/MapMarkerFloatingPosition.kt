package com.uber.model.core.generated.types.maps.map_view

/**
 * Where a floating marker or label may stand around its coordinate. Gson reads the constant names.
 */
enum class MapMarkerFloatingPosition {
    TOP, LEADING, TRAILING, BOTTOM, LEADING_TOP, LEADING_BOTTOM, TRAILING_TOP, TRAILING_BOTTOM
}
