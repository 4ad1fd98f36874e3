/*
 * Tag enum for HeaderCardAction that pairs each case with a Gson name and an integer code starting
 * at 1.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HeaderCardActionUnionType_GsonTypeAdapter::class)
enum class HeaderCardActionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("searchAction") SEARCH_ACTION(2),
    @SerializedName("presentEducationInfoAction") PRESENT_EDUCATION_INFO_ACTION(3),
    @SerializedName("cardDeeplinkAction") CARD_DEEPLINK_ACTION(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): HeaderCardActionUnionType = when (value) {
            1 -> UNKNOWN
            2 -> SEARCH_ACTION
            3 -> PRESENT_EDUCATION_INFO_ACTION
            4 -> CARD_DEEPLINK_ACTION
            else -> UNKNOWN
        }
    }
}
