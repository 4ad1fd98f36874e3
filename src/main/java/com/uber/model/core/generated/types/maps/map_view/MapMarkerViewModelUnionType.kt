/*
 * Defines the kinds of map marker view models, each tied to a fixed integer for Wire protobuf
 * encoding and a JSON name for Gson. Protobuf decoding goes through ADAPTER, which hands each
 * integer to fromValue, so both decoding paths share one mapping and one fallback.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(MapMarkerViewModelUnionType_GsonTypeAdapter::class)
enum class MapMarkerViewModelUnionType private constructor(
    override val value: Int
) : WireEnum {
    @SerializedName(value = "fixedMapMarkerViewModel")
    FIXED_MAP_MARKER_VIEW_MODEL(1),
    @SerializedName(value = "floatingMapMarkerViewModel")
    FLOATING_MAP_MARKER_VIEW_MODEL(2),
    @SerializedName(value = "calloutMapMarkerViewModel")
    CALLOUT_MAP_MARKER_VIEW_MODEL(3),
    @SerializedName(value = "labeledFixedMapMarkerViewModel")
    LABELED_FIXED_MAP_MARKER_VIEW_MODEL(4),
    @SerializedName(value = "unknown")
    UNKNOWN(99);
    companion object {
        /**
         * Reuses fromValue so the protobuf adapter and direct callers resolve integers the same
         * way.
         */
        @JvmField val ADAPTER: ProtoAdapter<MapMarkerViewModelUnionType> = object : EnumAdapter<MapMarkerViewModelUnionType>(MapMarkerViewModelUnionType::class) {
            override fun fromValue(value: Int) = MapMarkerViewModelUnionType.fromValue(value)
        }

    @JvmStatic
    fun fromValue(value: Int): MapMarkerViewModelUnionType {
        // Any unlisted integer, for example 7 or -1, falls through to UNKNOWN just as 99 does, so
        // decoding an unrecognized value returns UNKNOWN instead of failing.
        when (value) {
            1 -> return FIXED_MAP_MARKER_VIEW_MODEL
            2 -> return FLOATING_MAP_MARKER_VIEW_MODEL
            3 -> return CALLOUT_MAP_MARKER_VIEW_MODEL
            4 -> return LABELED_FIXED_MAP_MARKER_VIEW_MODEL
            99 -> return UNKNOWN
            else -> return UNKNOWN
        }
    }
    }
}
