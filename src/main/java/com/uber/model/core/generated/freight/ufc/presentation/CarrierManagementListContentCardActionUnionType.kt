/*
 * Lists the union's tags, each with an Int code and a @SerializedName string; the strings match
 * the member names of CarrierManagementListContentCardAction, so FUEL_FINDER_ENTRY_POINT_ACTION
 * carries the name sylaRoEntryPointAction.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(CarrierManagementListContentCardActionUnionType_GsonTypeAdapter::class)
enum class CarrierManagementListContentCardActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("sylaRoEntryPointAction")
    FUEL_FINDER_ENTRY_POINT_ACTION(2),
    @SerializedName("cardDeeplinkAction")
    CARD_DEEPLINK_ACTION(3),
    @SerializedName("carrierPayoutBalanceAction")
    CARRIER_PAYOUT_BALANCE_ACTION(4),
    @SerializedName("carrierPayoutSettingsAction")
    CARRIER_PAYOUT_SETTINGS_ACTION(5);
    companion object {
        @JvmStatic
        fun fromValue(value: Int): CarrierManagementListContentCardActionUnionType =
            when (value) {
                2 -> FUEL_FINDER_ENTRY_POINT_ACTION
                3 -> CARD_DEEPLINK_ACTION
                4 -> CARRIER_PAYOUT_BALANCE_ACTION
                5 -> CARRIER_PAYOUT_SETTINGS_ACTION
                else -> UNKNOWN
            }
    }
}
