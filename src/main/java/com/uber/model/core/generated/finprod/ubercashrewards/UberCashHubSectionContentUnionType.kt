/*
 * Lists the six union members, each with a JSON name given by SerializedName and an Int code read
 * by fromValue.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(UberCashHubSectionContentUnionType_GsonTypeAdapter::class)
enum class UberCashHubSectionContentUnionType(val value: Int) {

    @SerializedName("listSection")
    LIST_SECTION(1),
    @SerializedName("banners")
    BANNERS(2),
    @SerializedName("cards")
    CARDS(3),
    @SerializedName("labels")
    LABELS(4),
    @SerializedName("unknown")
    UNKNOWN(5),
    @SerializedName("unknown_fallback")
    UNKNOWN_FALLBACK(6); // Catch all

    companion object {
        /**
         * Maps codes 1 to 6 to their members; any other Int, such as 0 or 7, returns
         * UNKNOWN_FALLBACK instead of throwing.
         */
        @JvmStatic
        fun fromValue(value: Int): UberCashHubSectionContentUnionType = when (value) {
            1 -> LIST_SECTION
            2 -> BANNERS
            3 -> CARDS
            4 -> LABELS
            5 -> UNKNOWN
            6 -> UNKNOWN_FALLBACK
            else -> UNKNOWN_FALLBACK
        }
    }
}
