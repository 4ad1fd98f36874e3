/*
 * Holds public string constants named as analytics identifiers for actionable banner feed card
 * button, dismiss and primary button taps, and for an insurance expiration banner impression.
 */
package com.uber.feedcard_factories.legacy_feedcard_model;

public final class ActionableBannerFeedCardPluginFactoryKt {
    public static final String ACTIONABLE_BANNER_FEED_CARD_BUTTON_3S_ANALYTICS_UUID = "fe789a76-20d4";
    public static final String ACTIONABLE_BANNER_FEED_CARD_DISMISS_BUTTON_TAP_ANALYTICS_UUID = "691eed69-704b";
    public static final String ACTIONABLE_BANNER_FEED_CARD_PRIMARY_BUTTON_TAP_ANALYTICS_UUID = "ce249b11-9b8b";
    public static final String INSURANCE_EXPIRATION_BANNER_IMPRESSION_ANALYTICS_ID = "b5be755c-57a0";
}
