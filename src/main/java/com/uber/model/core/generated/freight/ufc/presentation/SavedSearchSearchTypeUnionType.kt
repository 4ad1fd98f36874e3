/*
 * Lists the kinds of saved-search type carried in the union, each with a Gson name and an int
 * code, and fromValue turns a code back into a constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(SavedSearchSearchTypeUnionType_GsonTypeAdapter::class)
enum class SavedSearchSearchTypeUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "sourceDataFilter") SOURCE_DATA_FILTER(2),
    @SerializedName(value = "destinationDataFilter") DESTINATION_DATA_FILTER(3),
    @SerializedName(value = "unknown_fallback") UNKNOWN_FALLBACK(4);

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
