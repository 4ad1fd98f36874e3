/*
 * Enumerates thirteen product configuration kinds, with UNKNOWN first and NONE as a separate
 * constant; getEntries returns them in declaration order.
 */
package com.uber.platform.analytics.app.helix.rider_core.core_shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductConfigurationType {
    UNKNOWN,
    CAPACITY,
    WALKING,
    SCHEDULING,
    NONE,
    PREBOOKING,
    NO_RUSH_X,
    CAR_SEAT,
    BOOSTER_SEAT,
    PET_FRIENDLY,
    EXTRA_SEATS,
    PAYMENT_COMMUTER_BENEFITS,
    BLACKJACK;

    public static EnumEntries<ProductConfigurationType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so its order matches the ordinal values.
     */
    private final static EnumEntries<ProductConfigurationType> ENTRIES = EnumEntriesKt.enumEntries(values());
};
