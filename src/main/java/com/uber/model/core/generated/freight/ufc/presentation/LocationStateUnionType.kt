package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

enum class LocationStateUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "shouldUploadLocations")
    SHOULD_UPLOAD_LOCATIONS(2),
    @c_2(a = "shouldNotUploadLocations")
    SHOULD_NOT_UPLOAD_LOCATIONS(3);

    companion object {
        /**
         * Any value other than 1, 2 or 3, including 0 and negatives, maps to UNKNOWN instead of
         * throwing.
         */
        @JvmStatic
        fun fromValue(value: Int): LocationStateUnionType = when (value) {
            1 -> UNKNOWN
            2 -> SHOULD_UPLOAD_LOCATIONS
            3 -> SHOULD_NOT_UPLOAD_LOCATIONS
            else -> LocationStateUnionType.UNKNOWN
        }
    }
}
