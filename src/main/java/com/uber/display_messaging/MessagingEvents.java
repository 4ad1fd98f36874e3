/*
 * Holds analytics tracking IDs for display messaging tap and impression events; each enum constant
 * carries one fixed ID string returned by getTrackingId.
 */
package com.uber.display_messaging;

/**
 * Analytics IDs for display messaging events.
 */
public class MessagingEvents {

    public enum TapEvent {
        /**
         * Tap analytics ids
         */
        EATS_MESSAGING_CAROUSEL_ITEM_IMAGE_LIST_ICON_TAP("551a6819-1f44"),
        EATS_MESSAGING_CAROUSEL_ITEM_SUBTITLE_TAP("99744be7-3b40"),
        EATS_MESSAGING_CARD_ITEM_TAP_DISMISS("8fe7e8cb-e8b6"),
        EATS_MESSAGING_CARD_ITEM_TAP_CTA("e7d0b9ec-b1aa"),
        EATS_MESSAGING_PROMOTIONAL_BANNER_TAP_DISMISS("aef11b47-74f1"),
        EATS_MESSAGING_PROMOTIONAL_BANNER_TAP("e2b72e3f-3235"),
        ;

        /**
         * Unmodifiable list of every constant in declaration order, built once when the enum class
         * initializes instead of copying a new array from values() each time.
         */
        private static final java.util.List<TapEvent> LOOKUP = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

        /**
         * Fixed per constant at declaration and never changed.
         */
        private final String trackingId;

        TapEvent(String trackingId) {
            this.trackingId = trackingId;
        }

        public final String getTrackingId() {
            return this.trackingId;
        }
    }

    /**
     * Impression analytics events.
     */
    public enum ImpressionEvent {
        /**
         * Carousel impression analytics ids
         */
        EATS_MESSAGING_CAROUSEL_IMAGE_LIST_IMPRESSION("9dc879ca-923e"),
        EATS_MESSAGING_CAROUSEL_IMPRESSION("116a64c3-a07b"),

        /**
         * Card impression analytics ids
         */
        EATS_MESSAGING_CARD_ITEM_IMPRESSION("f9afe5ac-5712"),

        /**
         * Promotional banner impression analytics ids
         */
        EATS_MESSAGING_PROMOTIONAL_BANNER_IMPRESSION("b37bcf61-00b4"),
        ;

        /**
         * Same fixed, unmodifiable list of all constants in declaration order as TapEvent keeps.
         */
        private static final java.util.List<ImpressionEvent> LOOKUP = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

        private final String trackingId;

        /**
         * Stores the ID given in the constant's declaration.
         */
        ImpressionEvent(String trackingId) {
            this.trackingId = trackingId;
        }

        public final String getTrackingId() {
            return this.trackingId;
        }
    }
}
