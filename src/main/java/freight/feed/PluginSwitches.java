/*
 * Builds the switches that gate each feed card plug-in. Every default method creates a fresh
 * PluginSwitch under FEATURE_KEY with its own switch name and a default of true. A caller reads a
 * card's switch by calling its method on any instance.
 */
package freight.feed;

import app.plugin.factory.PluginSwitch;

/**
 * Switches of the feed card plug-ins, all under the freight_mobile feature key and on unless the
 * configuration turns them off. instance() and feedSwitches() are the same set.
 */
public interface PluginSwitches {

    /**
     * Every switch below is created under this key, so changing it moves all of them at once.
     */
    String FEATURE_KEY = "freight_mobile";

    static PluginSwitches instance() {
        // The anonymous class overrides nothing, so all switches come from the defaults below;
        // each call returns a new object.
        return new PluginSwitches() {};
    }

    static PluginSwitches feedSwitches() {
        return instance();
    }

    default PluginSwitch actionableBannerCard() {
        // The name string is what identifies the switch; renaming it detaches the card from any
        // setting stored under the old name.
        return PluginSwitch.create(FEATURE_KEY, "actionable_banner_feed_card", true);
    }

    default PluginSwitch carrierLaneStatus() {
        return PluginSwitch.create(FEATURE_KEY, "carrier_lane_status_feed_card_plugin", true);
    }

    default PluginSwitch emptySearchCard() {
        return PluginSwitch.create(FEATURE_KEY, "empty_search_feed_card", true);
    }

    default PluginSwitch endOfFeedCard() {
        return PluginSwitch.create(FEATURE_KEY, "end_of_feed_card", true);
    }

    default PluginSwitch headerCard() {
        return PluginSwitch.create(FEATURE_KEY, "feed_card_freight_header_card", true);
    }

    default PluginSwitch messageCard() {
        return PluginSwitch.create(FEATURE_KEY, "feed_card_freight_message_card", true);
    }

    default PluginSwitch productCardPluginSwitch() {
        return PluginSwitch.create(FEATURE_KEY, "feed_card_freight_product_card", true);
    }

    default PluginSwitch productCarouselCardPluginSwitch() {
        return PluginSwitch.create(FEATURE_KEY, "feed_card_freight_product_carousel_card", true);
    }

    default PluginSwitch searchRecommendationHeaderCard() {
        return PluginSwitch.create(FEATURE_KEY, "search_recommendation_header_card", true);
    }

    default PluginSwitch styledInfoCard() {
        return PluginSwitch.create(FEATURE_KEY, "freight_feed_styled_info_card", true);
    }
}
