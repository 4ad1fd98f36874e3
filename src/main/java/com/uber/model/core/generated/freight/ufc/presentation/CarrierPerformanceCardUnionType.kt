package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

/**
 * Enumeration of all possible types in the [CarrierPerformanceCard] union.
 */
@GsonSerializable(CarrierPerformanceCardUnionType_GsonTypeAdapter::class)
public enum class CarrierPerformanceCardUnionType(val value: Int) {
    /**
     * Numbering starts at 1 and must stay unique, because fromValue maps each value back to
     * exactly one constant.
     */
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "carrierStatusCard") CARRIER_STATUS_CARD(2),
    @c_2(a = "scoreCategoryCard") SCORE_CATEGORY_CARD(3),
    @c_2(a = "iconUrlActionCard") ICON_URL_ACTION_CARD(4),
    @c_2(a = "sendPerformanceReportCard") SEND_PERFORMANCE_REPORT_CARD(5),
    @c_2(a = "dedicatedLanesTabCard") DEDICATED_LANES_TAB_CARD(6),
    @c_2(a = "emptyStateCard") EMPTY_STATE_CARD(7),
    @c_2(a = "freightMessageCard") FREIGHT_MESSAGE_CARD(8),
    @c_2(a = "freightLanneRaCard") FREIGHT_DISPLAY_MESSAGING_CARD(9),
    @c_2(a = "balanceCard") BALANCE_CARD(10),
    @c_2(a = "headerCard") HEADER_CARD(11),
    @c_2(a = "actionableBannerCard") ACTIONABLE_BANNER_CARD(12),
    @c_2(a = "carrierManagementlistContentCard") CARRIER_MANAGEMENTLIST_CONTENT_CARD(13),
    @c_2(a = "dividerCard") DIVIDER_CARD(14),
    @c_2(a = "emptyStateCardV2") EMPTY_STATE_CARD_V2(15),
    @c_2(a = "horizontalButtonGroupCard") HORIZONTAL_BUTTON_GROUP_CARD(16),
    @c_2(a = "carrierPayoutHeaderCard") CARRIER_PAYOUT_HEADER_CARD(17),
    ;

    companion object {
        @JvmStatic
        public fun fromValue(value: Int): CarrierPerformanceCardUnionType {
            // Any number without a branch, including 0, negatives and values added after this
            // list, decodes as UNKNOWN instead of throwing. Each new constant needs a matching
            // branch here, or it comes back as UNKNOWN.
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
