package com.zalrilix.navigation.guidance;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * DRAGGED means at rest away from offset 0; the other three follow the drag helper's states.
 */
public enum GuidanceState {
    STATE_IDLE,
    STATE_DRAGGED,
    STATE_DRAGGING,
    STATE_SETTLING;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries((Enum[]) values());
}
