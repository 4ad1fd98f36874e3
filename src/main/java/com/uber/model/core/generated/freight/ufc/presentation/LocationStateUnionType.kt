/*
 * Enumerates three location-upload states, each with a JSON name that Gson uses and an integer
 * code that fromValue maps back to a constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class LocationStateUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "shouldUploadLocations")
    SHOULD_UPLOAD_LOCATIONS(2),
    @SerializedName(value = "shouldNotUploadLocations")
    SHOULD_NOT_UPLOAD_LOCATIONS(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): LocationStateUnionType = when (value) {
            1 -> UNKNOWN
            2 -> SHOULD_UPLOAD_LOCATIONS
            3 -> SHOULD_NOT_UPLOAD_LOCATIONS
            else -> LocationStateUnionType.UNKNOWN
        }
    }
}
