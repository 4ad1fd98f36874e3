/*
 * Declares no constants, so values() is empty and getEntries() returns the same empty list, built
 * when the class loads.
 */
package com.uber.platform.analytics.libraries.common.presidio.security;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IOSKeyAttestsationKeyStrategy {
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<IOSKeyAttestsationKeyStrategy> getEntries() {
        return ENTRIES;
    }
}
