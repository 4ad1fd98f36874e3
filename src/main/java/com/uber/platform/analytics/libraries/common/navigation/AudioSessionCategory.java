/*
 * Lists two audio session categories, exposed in declaration order as a read-only list built once
 * at class load.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioSessionCategory {
    PLAYBACK, PLAYBACK_AND_RECORD;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AudioSessionCategory> getEntries() {
        return ENTRIES;
    }
}
