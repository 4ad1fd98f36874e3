/*
 * Five data-free constants with ALL last and no UNKNOWN entry, listed by getEntries in declaration
 * order.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarketplaceType {
    RIDES,
    DELIVERIES,
    RIDER_ITEM_DELIVERY,
    RENTAL_VALET,
    ALL;

    /**
     * Built once at class load; positions match the order declared above.
     */
    private static final EnumEntries<MarketplaceType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MarketplaceType> getEntries() {
        return ENTRIES;
    }
}
