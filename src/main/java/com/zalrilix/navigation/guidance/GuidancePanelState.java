package com.zalrilix.navigation.guidance;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * SwipeGuidanceView starts its panel state relay at EXPANDED.
 */
public enum GuidancePanelState {
    COLLAPSED,
    EXPANDED,
    HIDDEN,
    THIRD_PARTY_CHROME;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries((Enum[]) values());
}
