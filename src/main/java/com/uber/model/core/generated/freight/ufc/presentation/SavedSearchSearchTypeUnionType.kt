package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(SavedSearchSearchTypeUnionType_GsonTypeAdapter::class)
enum class SavedSearchSearchTypeUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "sourceDataFilter") SOURCE_DATA_FILTER(2),
    @c_2(a = "destinationDataFilter") DESTINATION_DATA_FILTER(3),
    @c_2(a = "unknown_fallback") UNKNOWN_FALLBACK(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
        1 -> UNKNOWN
        2 -> SOURCE_DATA_FILTER
        3 -> DESTINATION_DATA_FILTER
        4 -> UNKNOWN_FALLBACK
        else -> UNKNOWN_FALLBACK
        }
    }
}
