/*
 * Lists the kinds of card a CarrierPerformanceCard union can hold. Each kind has a fixed integer
 * code and a JSON name. The companion's fromValue turns an integer code back into a constant. Any
 * code without a matching branch falls back to UNKNOWN, so decoding never throws.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Enumeration of all possible types in the [CarrierPerformanceCard] union.
 */
@GsonSerializable(CarrierPerformanceCardUnionType_GsonTypeAdapter::class)
public enum class CarrierPerformanceCardUnionType(val value: Int) {
    /**
     * UNKNOWN has code 1 and is also the fallback in fromValue. Codes start at 1, so a zero or
     * unset code also decodes as UNKNOWN.
     */
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "carrierStatusCard") CARRIER_STATUS_CARD(2),
    @SerializedName(value = "scoreCategoryCard") SCORE_CATEGORY_CARD(3),
    @SerializedName(value = "iconUrlActionCard") ICON_URL_ACTION_CARD(4),
    @SerializedName(value = "sendPerformanceReportCard") SEND_PERFORMANCE_REPORT_CARD(5),
    @SerializedName(value = "dedicatedLanesTabCard") DEDICATED_LANES_TAB_CARD(6),
    @SerializedName(value = "emptyStateCard") EMPTY_STATE_CARD(7),
    @SerializedName(value = "freightMessageCard") FREIGHT_MESSAGE_CARD(8),
    @SerializedName(value = "freightLanneRaCard") FREIGHT_DISPLAY_MESSAGING_CARD(9),
    @SerializedName(value = "balanceCard") BALANCE_CARD(10),
    @SerializedName(value = "headerCard") HEADER_CARD(11),
    @SerializedName(value = "actionableBannerCard") ACTIONABLE_BANNER_CARD(12),
    @SerializedName(value = "carrierManagementlistContentCard") CARRIER_MANAGEMENTLIST_CONTENT_CARD(13),
    @SerializedName(value = "dividerCard") DIVIDER_CARD(14),
    @SerializedName(value = "emptyStateCardV2") EMPTY_STATE_CARD_V2(15),
    @SerializedName(value = "horizontalButtonGroupCard") HORIZONTAL_BUTTON_GROUP_CARD(16),
    @SerializedName(value = "carrierPayoutHeaderCard") CARRIER_PAYOUT_HEADER_CARD(17),
    ;

    companion object {
        /**
         * The when repeats each constant's value by hand instead of searching the constants. A new
         * constant therefore needs its own branch here, or its code will decode as UNKNOWN.
         * Example: fromValue(17) returns CARRIER_PAYOUT_HEADER_CARD, while fromValue(18) and
         * fromValue(-1) both return UNKNOWN.
         */
        @JvmStatic
        public fun fromValue(value: Int): CarrierPerformanceCardUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> CARRIER_STATUS_CARD
                3 -> SCORE_CATEGORY_CARD
                4 -> ICON_URL_ACTION_CARD
                5 -> SEND_PERFORMANCE_REPORT_CARD
                6 -> DEDICATED_LANES_TAB_CARD
                7 -> EMPTY_STATE_CARD
                8 -> FREIGHT_MESSAGE_CARD
                9 -> FREIGHT_DISPLAY_MESSAGING_CARD
                10 -> BALANCE_CARD
                11 -> HEADER_CARD
                12 -> ACTIONABLE_BANNER_CARD
                13 -> CARRIER_MANAGEMENTLIST_CONTENT_CARD
                14 -> DIVIDER_CARD
                15 -> EMPTY_STATE_CARD_V2
                16 -> HORIZONTAL_BUTTON_GROUP_CARD
                17 -> CARRIER_PAYOUT_HEADER_CARD
                else -> UNKNOWN
            }
        }
    }
}
