/*
 * Holds private string constants named as analytics identifiers for product cards. Job cards and
 * offer cards each get five: an exist impression, an impression, a tap, and save and unsave button
 * taps. Two more are named for showing load bundles and for showing more stops.
 */
package com.uber.feedcard_factories.legacy_feedcard_model;

public final class ProductCardPluginFactoryKt {
    private static final String JOB_CARD_EXIST_IMPRESSION_ANALYTICS_ID = "60542063-6b68";
    private static final String JOB_CARD_IMPRESSION_ANALYTICS_ID = "76d6dc43-acaa";
    private static final String JOB_CARD_SAVE_BUTTON_TAP = "42016220-f15a";
    private static final String JOB_CARD_TAP_ANALYTICS_ID = "fe4e0f9a-4b5e";
    private static final String JOB_CARD_UNSAVE_BUTTON_TAP = "9dd43e4a-ef5c";
    private static final String OFFER_CARD_EXIST_IMPRESSION_ANALYTICS_ID = "aa40d423-1959";
    private static final String OFFER_CARD_IMPRESSION_ANALYTICS_ID = "e841a67d-db2f";
    private static final String OFFER_CARD_SAVE_BUTTON_TAP = "e1f2da94-2ef2";
    private static final String OFFER_CARD_TAP_ANALYTICS_ID = "86a4ea6a-3e79";
    private static final String OFFER_CARD_UNSAVE_BUTTON_TAP = "ca2f7ae0-48a9";
    private static final String PRODUCT_CARD_SHOW_LOAD_BUNDLES = "bdf85e60-7f60";
    private static final String PRODUCT_CARD_SHOW_MORE_STOPS = "a651f3a1-7b4c";
}
