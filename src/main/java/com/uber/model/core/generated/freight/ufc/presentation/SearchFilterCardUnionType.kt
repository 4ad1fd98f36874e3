/*
 * Lists the kinds of card a SearchFilterCard can hold, each with an Int code and a Gson name.
 * fromValue maps codes back to constants.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(SearchFilterCardUnionType_GsonTypeAdapter::class)
enum class SearchFilterCardUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "savedSearchMiniCard") SAVED_SEARCH_MINI_CARD(2),
    @SerializedName(value = "noPriorSavedSearchCard") NO_PRIOR_SAVED_SEARCH_CARD(3);
    
    companion object {
        /**
         * Any code other than 1, 2 or 3, such as 0 or 4, falls back to UNKNOWN instead of
         * throwing.
         */
        @JvmStatic fun fromValue(value: Int): SearchFilterCardUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> SAVED_SEARCH_MINI_CARD
                3 -> NO_PRIOR_SAVED_SEARCH_CARD
                else -> UNKNOWN
            }
        }
    }
}
