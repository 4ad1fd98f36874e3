/*
 * Four plain constants, BUTTON_TAP, TITLE_BAR_TAP, BACKGROUND_TAP and SWIPE, with no fields.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationDirectionsListCloseReason {
    BUTTON_TAP,
    TITLE_BAR_TAP,
    BACKGROUND_TAP,
    SWIPE;

    private static final EnumEntries<NavigationDirectionsListCloseReason> entries = EnumEntriesKt.enumEntries((Enum[])values());

    /**
     * Returns the list built at class load, ordered as declared.
     */
    public static EnumEntries<NavigationDirectionsListCloseReason> getEntries() {
        return entries;
    }
}
