/*
 * Drag states that SwipeGuidanceView reports; ENTRIES holds the constants in declaration order,
 * taken from values().
 */
package com.zalrilix.navigation.guidance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GuidanceState {
    STATE_IDLE,
    STATE_DRAGGED,
    STATE_DRAGGING,
    STATE_SETTLING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
