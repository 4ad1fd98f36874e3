/*
 * Lists four visibility states, HIDDEN through EXPANDED, exposed in declaration order as a
 * read-only list built once at class load.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GuidanceChromeVisibility {
    HIDDEN, COLLAPSED, STANDARD, EXPANDED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<GuidanceChromeVisibility> getEntries() {
        return ENTRIES;
    }
}
