/*
 * Three field-less constants, with a getEntries list of them in declaration order.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationAudioInstructionsOrigin {
    UNKNOWN,
    MANEUVER,
    POST_DRIVING;

    /**
     * Created once at class load, so each call sees the same list.
     */
    private static final EnumEntries<NavigationAudioInstructionsOrigin> entries = EnumEntriesKt.enumEntries((Enum[])values());

    public static EnumEntries<NavigationAudioInstructionsOrigin> getEntries() {
        return entries;
    }
}
