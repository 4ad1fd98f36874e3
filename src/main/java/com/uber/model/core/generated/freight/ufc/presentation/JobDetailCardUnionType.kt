/*
 * Maps each card kind to an integer code and a JSON name. Gson uses the SerializedName strings
 * when reading or writing the enum, while value and fromValue convert to and from the integer.
 * fromValue turns any code it does not list into UNKNOWN instead of failing. Adding a constant
 * therefore takes a new name with its code and a matching branch in fromValue.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

/**
 * value is the integer code. Codes run from 1 through 34 without gaps and each is used once, so
 * fromValue(x.value) returns x for every constant.
 */
enum class JobDetailCardUnionType(val value: Int) {
    /**
     * UNKNOWN's code 1 is also the result for unlisted codes, so fromValue(1) and fromValue(99)
     * both give UNKNOWN.
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "mapCard")
    MAP_CARD(2),
    @SerializedName(value = "jobSummaryCard")
    JOB_SUMMARY_CARD(3),
    @SerializedName(value = "infoFieldsCard")
    INFO_FIELDS_CARD(4),
    @SerializedName(value = "driverAssignmentCard")
    DRIVER_ASSIGNMENT_CARD(5),
    @SerializedName(value = "reloadsCard")
    RELOADS_CARD(6),
    @SerializedName(value = "noReloadsCard")
    NO_RELOADS_CARD(7),
    @SerializedName(value = "shareJobCard")
    SHARE_JOB_CARD(8),
    @SerializedName(value = "contactSupportCard")
    CONTACT_SUPPORT_CARD(9),
    @SerializedName(value = "markdownCard")
    MARKDOWN_CARD(10),
    @SerializedName(value = "offerMapCard")
    OFFER_MAP_CARD(11),
    @SerializedName(value = "offerSummaryCard")
    OFFER_SUMMARY_CARD(12),
    @SerializedName(value = "notesCard")
    NOTES_CARD(13),
    @SerializedName(value = "offerContentCard")
    OFFER_CONTENT_CARD(14),
    @SerializedName(value = "shareOfferCard")
    SHARE_OFFER_CARD(15),
    @SerializedName(value = "offerCommodityCard")
    OFFER_COMMODITY_CARD(16),
    @SerializedName(value = "makeItABundleCard")
    MAKE_IT_A_BUNDLE_CARD(17),
    @SerializedName(value = "noBundleOptionsCard")
    NO_BUNDLE_OPTIONS_CARD(18),
    @SerializedName(value = "requirementsSummaryCard")
    REQUIREMENTS_SUMMARY_CARD(19),
    @SerializedName(value = "centeredTextCard")
    CENTERED_TEXT_CARD(20),
    @SerializedName(value = "trackingCard")
    TRACKING_CARD(21),
    @SerializedName(value = "dedicatedLaneOverviewCard")
    DEDICATED_LANE_OVERVIEW_CARD(22),
    @SerializedName(value = "shareProductCard")
    SHARE_PRODUCT_CARD(23),
    @SerializedName(value = "insightsInfoCard")
    INSIGHTS_INFO_CARD(24),
    @SerializedName(value = "priceSummaryCard")
    PRICE_SUMMARY_CARD(25),
    @SerializedName(value = "waypointSummaryCard")
    WAYPOINT_SUMMARY_CARD(26),
    @SerializedName(value = "routesCard")
    ROUTES_CARD(27),
    @SerializedName(value = "inlineInfoCard")
    INLINE_INFO_CARD(28),
    @SerializedName(value = "chartInfoCard")
    CHART_INFO_CARD(29),
    @SerializedName(value = "cancellationPolicyCard")
    CANCELLATION_POLICY_CARD(30),
    @SerializedName(value = "viewCancellationPolicyCard")
    VIEW_CANCELLATION_POLICY_CARD(31),
    @SerializedName(value = "commitmentRequirementCard")
    COMMITMENT_REQUIREMENT_CARD(32),
    @SerializedName(value = "carrierCommitmentStatusCard")
    CARRIER_COMMITMENT_STATUS_CARD(33),
    /**
     * Renaming a SerializedName string changes the JSON text Gson writes and reads for that
     * constant, while its integer value stays the same.
     */
    @SerializedName(value = "actionableBannerCard")
    ACTIONABLE_BANNER_CARD(34);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> MAP_CARD
            3 -> JOB_SUMMARY_CARD
            4 -> INFO_FIELDS_CARD
            5 -> DRIVER_ASSIGNMENT_CARD
            6 -> RELOADS_CARD
            7 -> NO_RELOADS_CARD
            8 -> SHARE_JOB_CARD
            9 -> CONTACT_SUPPORT_CARD
            10 -> MARKDOWN_CARD
            11 -> OFFER_MAP_CARD
            12 -> OFFER_SUMMARY_CARD
            13 -> NOTES_CARD
            14 -> OFFER_CONTENT_CARD
            15 -> SHARE_OFFER_CARD
            16 -> OFFER_COMMODITY_CARD
            17 -> MAKE_IT_A_BUNDLE_CARD
            18 -> NO_BUNDLE_OPTIONS_CARD
            19 -> REQUIREMENTS_SUMMARY_CARD
            20 -> CENTERED_TEXT_CARD
            21 -> TRACKING_CARD
            22 -> DEDICATED_LANE_OVERVIEW_CARD
            23 -> SHARE_PRODUCT_CARD
            24 -> INSIGHTS_INFO_CARD
            25 -> PRICE_SUMMARY_CARD
            26 -> WAYPOINT_SUMMARY_CARD
            27 -> ROUTES_CARD
            28 -> INLINE_INFO_CARD
            29 -> CHART_INFO_CARD
            30 -> CANCELLATION_POLICY_CARD
            31 -> VIEW_CANCELLATION_POLICY_CARD
            32 -> COMMITMENT_REQUIREMENT_CARD
            33 -> CARRIER_COMMITMENT_STATUS_CARD
            // 34 is the highest code. 0, negative codes and codes of 35 or more fall to the else
            // branch.
            34 -> ACTIONABLE_BANNER_CARD
            else -> UNKNOWN
        }
    }
}
