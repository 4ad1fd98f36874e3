package com.uber.platform.analytics.libraries.common.navigation;

import bnd.a_2;
import bnd.b_2;

public enum NavigationModalitySwitchReason {
    PARKED_NOT_WALKING,
    GROCERY_NEAR_DESTINATION;

    /**
     * Declaration order sets the ordinals: PARKED_NOT_WALKING is 0 and GROCERY_NEAR_DESTINATION is
     * 1.
     */
    private static final a_2<NavigationModalitySwitchReason> entries = b_2.a((Enum[])values());

    public static a_2<NavigationModalitySwitchReason> getEntries() {
        return entries;
    }
}
