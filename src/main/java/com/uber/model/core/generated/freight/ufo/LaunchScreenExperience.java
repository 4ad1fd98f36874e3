/*
 * Six launch screen choices with UNKNOWN at 0, APP_REDESIGN_DEFAULT at 1 and SAVED_LANES at 2;
 * getEntries returns one list built at class setup.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Launch screen options
 */

public enum LaunchScreenExperience {
    UNKNOWN,
    APP_REDESIGN_DEFAULT,
    SAVED_LANES,
    R3,
    R4,
    R5;

    public static EnumEntries<LaunchScreenExperience> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) LaunchScreenExperience.values());
}
