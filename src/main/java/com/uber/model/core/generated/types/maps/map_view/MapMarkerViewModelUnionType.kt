package com.uber.model.core.generated.types.maps.map_view

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(MapMarkerViewModelUnionType_GsonTypeAdapter::class)
enum class MapMarkerViewModelUnionType private constructor(
    override val value: Int
) : WireEnum {
    @c_2(a = "fixedMapMarkerViewModel")
    FIXED_MAP_MARKER_VIEW_MODEL(1),
    @c_2(a = "floatingMapMarkerViewModel")
    FLOATING_MAP_MARKER_VIEW_MODEL(2),
    @c_2(a = "calloutMapMarkerViewModel")
    CALLOUT_MAP_MARKER_VIEW_MODEL(3),
    @c_2(a = "labeledFixedMapMarkerViewModel")
    LABELED_FIXED_MAP_MARKER_VIEW_MODEL(4),
    @c_2(a = "unknown")
    UNKNOWN(99);
    companion object {
        /**
         * Wire decoding goes through fromValue, so it shares the same UNKNOWN fallback.
         */
        @JvmField val ADAPTER: ProtoAdapter<MapMarkerViewModelUnionType> = object : EnumAdapter<MapMarkerViewModelUnionType>(MapMarkerViewModelUnionType::class) {
            override fun fromValue(value: Int) = MapMarkerViewModelUnionType.fromValue(value)
        }

    @JvmStatic
    fun fromValue(value: Int): MapMarkerViewModelUnionType {
        // Any value other than 1–4, including zero and negatives, decodes to UNKNOWN rather than
        // throwing; the explicit 99 case only spells out the mapping.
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
