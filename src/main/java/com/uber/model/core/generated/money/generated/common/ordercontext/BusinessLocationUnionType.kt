/*
 * Lists the three BusinessLocation tags with their Gson wire names and integer codes. fromValue
 * maps a code back to its constant and returns UNKNOWN for any code outside 1 to 3, such as 0 or
 * 7.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(BusinessLocationUnionType_GsonTypeAdapter::class) enum class BusinessLocationUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "coordinate")
    COORDINATE(2),
    @SerializedName(value = "location")
    LOCATION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BusinessLocationUnionType {
            when(value) {
                1 -> return BusinessLocationUnionType.UNKNOWN
                2 -> return BusinessLocationUnionType.COORDINATE
                3 -> return BusinessLocationUnionType.LOCATION
            }

            // This fallback keeps unrecognized codes from failing.
            return BusinessLocationUnionType.UNKNOWN
        }
    }
}
