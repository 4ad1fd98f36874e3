/*
 * Holds each action kind with a fixed integer code; fromValue maps a code back to its constant,
 * and any integer outside 1 to 7 falls back to UNKNOWN instead of throwing, so unrecognised codes
 * still decode.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(FinprodActionDataUnionType_GsonTypeAdapter::class)
enum class FinprodActionDataUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "dismissMessage") DISMISS_MESSAGE(2),
    @SerializedName(value = "detailsPage") DETAILS_PAGE(3),
    @SerializedName(value = "halfScreenModal") HALF_SCREEN_MODAL(4),
    @SerializedName(value = "refreshScreen") REFRESH_SCREEN(5),
    @SerializedName(value = "openTransactionHistory") OPEN_TRANSACTION_HISTORY(6),
    @SerializedName(value = "routeToHubPage") ROUTE_TO_HUB_PAGE(7);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> UNKNOWN
            2 -> DISMISS_MESSAGE
            3 -> DETAILS_PAGE
            4 -> HALF_SCREEN_MODAL
            5 -> REFRESH_SCREEN
            6 -> OPEN_TRANSACTION_HISTORY
            7 -> ROUTE_TO_HUB_PAGE
            else -> UNKNOWN
        }
    }
}
