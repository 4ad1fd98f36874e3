/*
 * Tags which member of ListContentCardAction is set, with an Int code for each constant and
 * serialized names that match that class's property names.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ListContentCardActionUnionType_GsonTypeAdapter::class)
enum class ListContentCardActionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("cardDeeplinkAction") CARD_DEEPLINK_ACTION(2),
    @SerializedName("educationDetailsRouteAction") EDUCATION_DETAILS_ROUTE_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) =
                when (value) {
                    1 -> ListContentCardActionUnionType.UNKNOWN
                    2 -> ListContentCardActionUnionType.CARD_DEEPLINK_ACTION
                    3 -> ListContentCardActionUnionType.EDUCATION_DETAILS_ROUTE_ACTION
                    else -> ListContentCardActionUnionType.UNKNOWN
                }
    }
}
