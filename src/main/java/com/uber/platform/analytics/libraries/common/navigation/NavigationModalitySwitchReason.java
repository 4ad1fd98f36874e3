/*
 * Two field-less constants, PARKED_NOT_WALKING and GROCERY_NEAR_DESTINATION, listed in that order
 * by getEntries.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationModalitySwitchReason {
    PARKED_NOT_WALKING,
    GROCERY_NEAR_DESTINATION;

    /**
     * Created once when the class initializes.
     */
    private static final EnumEntries<NavigationModalitySwitchReason> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static EnumEntries<NavigationModalitySwitchReason> getEntries() {
        return entries;
    }
}
