/*
 * Defines the kinds of product detail card. Each constant has a Gson @SerializedName string and
 * its own integer value, running from 1 to 36 with no gaps. The companion's fromValue turns an
 * integer back into a constant, so code can convert between the two in both directions. Any
 * integer outside the listed values resolves to UNKNOWN rather than failing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Product detail card type.
 */
@GsonSerializable(ProductDetailCardUnionType_GsonTypeAdapter::class)
enum class ProductDetailCardUnionType(val value: Int) {
    /**
     * UNKNOWN has value 1 and is also what fromValue returns for any integer it does not
     * recognise, so it serves as both a real wire value and the fallback.
     */
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("mapCard") MAP_CARD(2),
    @SerializedName("jobSummaryCard") JOB_SUMMARY_CARD(3),
    @SerializedName("infoFieldsCard") INFO_FIELDS_CARD(4),
    @SerializedName("driverAssignmentCard") DRIVER_ASSIGNMENT_CARD(5),
    @SerializedName("reloadsCard") RELOADS_CARD(6),
    @SerializedName("noReloadsCard") NO_RELOADS_CARD(7),
    @SerializedName("shareJobCard") SHARE_JOB_CARD(8),
    @SerializedName("contactSupportCard") CONTACT_SUPPORT_CARD(9),
    @SerializedName("markdownCard") MARKDOWN_CARD(10),
    @SerializedName("offerMapCard") OFFER_MAP_CARD(11),
    @SerializedName("offerSummaryCard") OFFER_SUMMARY_CARD(12),
    @SerializedName("notesCard") NOTES_CARD(13),
    @SerializedName("offerContentCard") OFFER_CONTENT_CARD(14),
    @SerializedName("shareOfferCard") SHARE_OFFER_CARD(15),
    @SerializedName("offerCommodityCard") OFFER_COMMODITY_CARD(16),
    @SerializedName("makeItABundleCard") MAKE_IT_A_BUNDLE_CARD(17),
    @SerializedName("noBundleOptionsCard") NO_BUNDLE_OPTIONS_CARD(18),
    @SerializedName("requirementsSummaryCard") REQUIREMENTS_SUMMARY_CARD(19),
    @SerializedName("centeredTextCard") CENTERED_TEXT_CARD(20),
    @SerializedName("trackingCard") TRACKING_CARD(21),
    @SerializedName("dedicatedLaneOverviewCard") DEDICATED_LANE_OVERVIEW_CARD(22),
    @SerializedName("shareProductCard") SHARE_PRODUCT_CARD(23),
    @SerializedName("insightsInfoCard") INSIGHTS_INFO_CARD(24),
    @SerializedName("priceSummaryCard") PRICE_SUMMARY_CARD(25),
    @SerializedName("waypointSummaryCard") WAYPOINT_SUMMARY_CARD(26),
    @SerializedName("routesCard") ROUTES_CARD(27),
    @SerializedName("inlineInfoCard") INLINE_INFO_CARD(28),
    @SerializedName("chartInfoCard") CHART_INFO_CARD(29),
    @SerializedName("cancellationPolicyCard") CANCELLATION_POLICY_CARD(30),
    @SerializedName("viewCancellationPolicyCard") VIEW_CANCELLATION_POLICY_CARD(31),
    @SerializedName("commitmentRequirementCard") COMMITMENT_REQUIREMENT_CARD(32),
    @SerializedName("carrierCommitmentStatusCard") CARRIER_COMMITMENT_STATUS_CARD(33),
    @SerializedName("actionableBannerCard") ACTIONABLE_BANNER_CARD(34),
    @SerializedName("saveProductCard") SAVE_PRODUCT_CARD(35),
    /**
     * LIST_CONTENT_CARD(36) has the highest value. A new constant needs a fresh integer here and a
     * matching branch in fromValue, because the two lists are kept in step by hand.
     */
    @SerializedName("listContentCard") LIST_CONTENT_CARD(36),
    ;
    companion object {
        @JvmStatic fun fromValue(value: Int): ProductDetailCardUnionType = when (value) {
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
            35 -> SAVE_PRODUCT_CARD
            // This is the last mapped integer, and every value from 1 to 36 has its own branch, so
            // each integer in that range yields a specific constant rather than UNKNOWN.
            36 -> LIST_CONTENT_CARD
            else -> UNKNOWN
        }
    }
}
