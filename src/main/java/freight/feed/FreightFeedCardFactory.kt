/*
 * Exposes feed card feature switches as PluginSwitch values, one read-only property per card kind,
 * each created in the "freight_mobile" namespace with a card-specific key and a third argument of
 * true. Each getter calls PluginSwitch.create on every read rather than holding a stored instance,
 * so callers that compare or cache switches get a fresh object each time unless create itself
 * reuses them.
 */
package freight.feed

import app.plugin.factory.PluginSwitch

class FreightFeedCardFactory : PluginSwitches {

    /**
     * Key strings are passed unchanged, so renaming a property does not change which switch it
     * reads; only the key string does.
     */
    override val carrierLaneStatusCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "carrier_lane_status_feed_card_plugin",
            true
        )

    override val freightFeedStyledInfoCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "freight_feed_styled_info_card",
            true
        )

    override val actionableBannerCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "actionable_banner_feed_card",
            true
        )

    override val searchRecommendationHeaderCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "search_recommendation_header_card",
            true
        )

    override val emptySearchFeedCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "empty_search_feed_card",
            true
        )

    override val endOfFeedCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "end_of_feed_card",
            true
        )

    override val feedCardFreightMessageCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "feed_card_freight_message_card",
            true
        )

    override val feedCardFreightProductCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "feed_card_freight_product_card",
            true
        )

    override val feedCardFreightHeaderCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "feed_card_freight_header_card",
            true
        )

    /**
     * The carousel key is distinct from the single product card key above, so the two cards are
     * switched independently.
     */
    override val feedCardFreightProductCarouselCard: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "feed_card_freight_product_carousel_card",
            true
        )
}
