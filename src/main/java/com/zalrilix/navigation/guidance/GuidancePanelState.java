/*
 * Display states for the guidance panel; ENTRIES holds the constants in declaration order, taken
 * from values().
 */
package com.zalrilix.navigation.guidance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GuidancePanelState {
    COLLAPSED,
    EXPANDED,
    HIDDEN,
    THIRD_PARTY_CHROME;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
