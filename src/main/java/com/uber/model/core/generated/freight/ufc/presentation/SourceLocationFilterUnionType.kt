package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

/**
 * fromValue inverts value, so each code must stay unique.
 */
enum class SourceLocationFilterUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "locationRadiusFilter")
    LOCATION_RADIUS_FILTER(2),

    @c_2(a = "locationStateFilter")
    LOCATION_STATE_FILTER(3),

    @c_2(a = "locationMapFilter")
    LOCATION_MAP_FILTER(4),

    @c_2(a = "locationAnywhereFilter")
    LOCATION_ANYWHERE_FILTER(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): SourceLocationFilterUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> LOCATION_RADIUS_FILTER
                3 -> LOCATION_STATE_FILTER
                4 -> LOCATION_MAP_FILTER
                5 -> LOCATION_ANYWHERE_FILTER
                else -> UNKNOWN
            }
        }
    }
}
