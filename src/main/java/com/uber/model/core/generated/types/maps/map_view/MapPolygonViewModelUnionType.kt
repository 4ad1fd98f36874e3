/*
 * Lists the polygon union tags, each with an integer code and a JSON name set through
 * SerializedName. fromValue maps a code back to its tag, and any unlisted code, such as 5, becomes
 * UNKNOWN.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MapPolygonViewModelUnionType_GsonTypeAdapter::class)
enum class MapPolygonViewModelUnionType(val value: Int) {
    @SerializedName("solidMapPolygonViewModel")
    SOLID_MAP_POLYGON_VIEW_MODEL(1),
    @SerializedName("unknown")
    UNKNOWN(99);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): MapPolygonViewModelUnionType {
            return when (value) {
                1 -> SOLID_MAP_POLYGON_VIEW_MODEL
                99 -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
