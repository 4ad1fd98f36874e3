package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

/**
 * Each constant's int must match its branch in fromValue by hand. Renumbering one side only makes
 * values decode to the wrong card.
 */
enum class JobDetailCardUnionType(val value: Int) {
    /**
     * The annotation string differs from the constant name and its int, so renaming a constant
     * leaves that string unchanged.
     */
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "mapCard")
    MAP_CARD(2),
    @c_2(a = "jobSummaryCard")
    JOB_SUMMARY_CARD(3),
    @c_2(a = "infoFieldsCard")
    INFO_FIELDS_CARD(4),
    @c_2(a = "driverAssignmentCard")
    DRIVER_ASSIGNMENT_CARD(5),
    @c_2(a = "reloadsCard")
    RELOADS_CARD(6),
    @c_2(a = "noReloadsCard")
    NO_RELOADS_CARD(7),
    @c_2(a = "shareJobCard")
    SHARE_JOB_CARD(8),
    @c_2(a = "contactSupportCard")
    CONTACT_SUPPORT_CARD(9),
    @c_2(a = "markdownCard")
    MARKDOWN_CARD(10),
    @c_2(a = "offerMapCard")
    OFFER_MAP_CARD(11),
    @c_2(a = "offerSummaryCard")
    OFFER_SUMMARY_CARD(12),
    @c_2(a = "notesCard")
    NOTES_CARD(13),
    @c_2(a = "offerContentCard")
    OFFER_CONTENT_CARD(14),
    @c_2(a = "shareOfferCard")
    SHARE_OFFER_CARD(15),
    @c_2(a = "offerCommodityCard")
    OFFER_COMMODITY_CARD(16),
    @c_2(a = "makeItABundleCard")
    MAKE_IT_A_BUNDLE_CARD(17),
    @c_2(a = "noBundleOptionsCard")
    NO_BUNDLE_OPTIONS_CARD(18),
    @c_2(a = "requirementsSummaryCard")
    REQUIREMENTS_SUMMARY_CARD(19),
    @c_2(a = "centeredTextCard")
    CENTERED_TEXT_CARD(20),
    @c_2(a = "trackingCard")
    TRACKING_CARD(21),
    @c_2(a = "dedicatedLaneOverviewCard")
    DEDICATED_LANE_OVERVIEW_CARD(22),
    @c_2(a = "shareProductCard")
    SHARE_PRODUCT_CARD(23),
    @c_2(a = "insightsInfoCard")
    INSIGHTS_INFO_CARD(24),
    @c_2(a = "priceSummaryCard")
    PRICE_SUMMARY_CARD(25),
    @c_2(a = "waypointSummaryCard")
    WAYPOINT_SUMMARY_CARD(26),
    @c_2(a = "routesCard")
    ROUTES_CARD(27),
    @c_2(a = "inlineInfoCard")
    INLINE_INFO_CARD(28),
    @c_2(a = "chartInfoCard")
    CHART_INFO_CARD(29),
    @c_2(a = "cancellationPolicyCard")
    CANCELLATION_POLICY_CARD(30),
    @c_2(a = "viewCancellationPolicyCard")
    VIEW_CANCELLATION_POLICY_CARD(31),
    @c_2(a = "commitmentRequirementCard")
    COMMITMENT_REQUIREMENT_CARD(32),
    @c_2(a = "carrierCommitmentStatusCard")
    CARRIER_COMMITMENT_STATUS_CARD(33),
    /**
     * A new constant goes before the semicolon, with the next free code (35) and a matching
     * fromValue branch. Otherwise 35 decodes to UNKNOWN.
     */
    @c_2(a = "actionableBannerCard")
    ACTIONABLE_BANNER_CARD(34);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            // UNKNOWN is both code 1 and the fallback, so a decoded UNKNOWN does not show whether
            // the input was 1 or unrecognised.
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
            34 -> ACTIONABLE_BANNER_CARD
            else -> UNKNOWN
        }
    }
}
