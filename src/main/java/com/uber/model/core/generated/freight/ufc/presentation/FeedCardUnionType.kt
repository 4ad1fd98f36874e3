/*
 * Lists the kinds of feed card. Each constant pairs the string Gson reads and writes through its
 * SerializedName with an integer code kept in value. fromValue turns a code back into its
 * constant. Codes 1 through 28 each map to exactly one constant. Any other integer, including 0 or
 * a negative, falls back to UNKNOWN and never throws.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

/**
 * value is the integer code for a card kind; the codes run from 1 to 28 with no gaps, and
 * fromValue repeats each pairing by hand, so the two lists must stay in step.
 */
enum class FeedCardUnionType(val value: kotlin.Int) {
  // Unknown card
  @SerializedName("unknown")
  UNKNOWN(1),
  // Job card
  @SerializedName("jobCard")
  JOB_CARD(2),
  // Truck post matching card
  @SerializedName("truckPostMatchingCard")
  TRUCK_POST_MATCHING_CARD(3),
  // No jobs card
  @SerializedName("noJobsCard")
  NO_JOBS_CARD(4),
  // Info fields card
  @SerializedName("infoFieldsCard")
  INFO_FIELDS_CARD(5),
  // Delete truck post card
  @SerializedName("deleteTruckPostCard")
  DELETE_TRUCK_POST_CARD(6),
  // Driver profile card
  @SerializedName("driverProfileCard")
  DRIVER_PROFILE_CARD(7),
  // Offer card
  @SerializedName("offerCard")
  OFFER_CARD(8),
  // Saved search card
  @SerializedName("savedSearchCard")
  SAVED_SEARCH_CARD(9),
  // Create saved search card
  @SerializedName("createSavedSearchCard")
  CREATE_SAVED_SEARCH_CARD(10),
  // Trailer pool signup card
  @SerializedName("trailerPoolSignUpCard")
  TRAILER_POOL_SIGN_UP_CARD(11),

  /**
   * From here on the constants carry no description; Gson matches JSON only on the SerializedName
   * string, so renaming a Kotlin constant leaves the JSON unchanged.
   */
  @SerializedName("upsellCard")
  UPSELL_CARD(12),
  @SerializedName("upsellCardV2")
  UPSELL_CARD_V2(13),
  @SerializedName("alertCard")
  ALERT_CARD(14),
  @SerializedName("dedicatedLanesUpsellCard")
  DEDICATED_LANES_UPSELL_CARD(15),
  /**
   * This serialized name does not follow the constant name, so JSON must use the annotation string
   * exactly as written to reach DEDICATED_LANE_CARD.
   */
  @SerializedName("dedicatedIxteRen")
  DEDICATED_LANE_CARD(16),
  @SerializedName("carrierLaneStatusCard")
  CARRIER_LANE_STATUS_CARD(17),
  @SerializedName("styledInfoCard")
  STYLED_INFO_CARD(18),
  @SerializedName("actionableBannerCard")
  ACTIONABLE_BANNER_CARD(19),
  @SerializedName("emptySearchCard")
  EMPTY_SEARCH_CARD(20),
  @SerializedName("emptyStateCard")
  EMPTY_STATE_CARD(21),
  @SerializedName("endOfFeedCard")
  END_OF_FEED_CARD(22),
  @SerializedName("searchRecommendationHeaderCard")
  SEARCH_RECOMMENDATION_HEADER_CARD(23),

  @SerializedName("freightMessageCard")
  FREIGHT_MESSAGE_CARD(24),

  @SerializedName("productCard")
  PRODUCT_CARD(25),

  @SerializedName("freightLanneRaCard")
  FREIGHT_DISPLAY_MESSAGING_CARD(26),

  @SerializedName("headerCard")
  HEADER_CARD(27),

  /**
   * The semicolon closes the constant list; a new kind needs both a fresh code here and a matching
   * branch in fromValue, or its code will come back as UNKNOWN.
   */
  @SerializedName("productCarouselCard")
  PRODUCT_CAROUSEL_CARD(28);

  companion object {
    /**
     * JvmStatic lets Java callers write FeedCardUnionType.fromValue(code) without going through
     * Companion.
     */
    @JvmStatic
    fun fromValue(value: kotlin.Int): FeedCardUnionType = 
        when(value) {
      // For example, fromValue(16) returns DEDICATED_LANE_CARD, while fromValue(29) matches no
      // branch and returns UNKNOWN through else.
      1       -> UNKNOWN
      2       -> JOB_CARD
      3       -> TRUCK_POST_MATCHING_CARD
      4       -> NO_JOBS_CARD
      5       -> INFO_FIELDS_CARD
      6       -> DELETE_TRUCK_POST_CARD
      7       -> DRIVER_PROFILE_CARD
      8       -> OFFER_CARD
      9       -> SAVED_SEARCH_CARD
      10      -> CREATE_SAVED_SEARCH_CARD
      11      -> TRAILER_POOL_SIGN_UP_CARD
      12      -> UPSELL_CARD
      13      -> UPSELL_CARD_V2
      14      -> ALERT_CARD
      15      -> DEDICATED_LANES_UPSELL_CARD
      16      -> DEDICATED_LANE_CARD
      17      -> CARRIER_LANE_STATUS_CARD
      18      -> STYLED_INFO_CARD
      19      -> ACTIONABLE_BANNER_CARD
      20      -> EMPTY_SEARCH_CARD
      21      -> EMPTY_STATE_CARD
      22      -> END_OF_FEED_CARD
      23      -> SEARCH_RECOMMENDATION_HEADER_CARD
      24      -> FREIGHT_MESSAGE_CARD
      25      -> PRODUCT_CARD
      26      -> FREIGHT_DISPLAY_MESSAGING_CARD
      27      -> HEADER_CARD
      28      -> PRODUCT_CAROUSEL_CARD
      else    -> UNKNOWN
    }
  }
}
