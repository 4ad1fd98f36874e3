/*
 * Lists five interaction kinds, from CLOSE_BUTTON_TAP to SWIPE_DOWN, exposed in declaration order
 * as a read-only list built once at class load.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GuidanceChromeInteraction {
    CLOSE_BUTTON_TAP, GUIDANCE_CHROME_TAP, BACKGROUND_TAP, SWIPE_UP, SWIPE_DOWN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<GuidanceChromeInteraction> getEntries() {
        return ENTRIES;
    }
}
