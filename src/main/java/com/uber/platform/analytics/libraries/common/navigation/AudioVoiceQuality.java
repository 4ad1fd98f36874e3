/*
 * Lists six voice quality levels, declared from VERY_HIGH to VERY_LOW and then UNKNOWN, through a
 * shared read-only list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioVoiceQuality {
    VERY_HIGH, HIGH, NORMAL, LOW, VERY_LOW, UNKNOWN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AudioVoiceQuality> getEntries() {
        return ENTRIES;
    }
}
