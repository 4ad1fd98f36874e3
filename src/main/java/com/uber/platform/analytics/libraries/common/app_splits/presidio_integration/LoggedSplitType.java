/*
 * Lists the two split kinds, MODULE and LANGUAGE, and exposes them through getEntries as a Kotlin
 * EnumEntries list built once.
 */
package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoggedSplitType {
    MODULE, LANGUAGE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<LoggedSplitType> getEntries() {
        return ENTRIES;
    }
}
