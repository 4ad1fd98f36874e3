/*
 * Two-value loading outcome; getEntries returns a Kotlin list of SUCCESS then ERROR, in
 * declaration order, created once when the class initializes.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageLoadingStatus {
    SUCCESS, ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ImageLoadingStatus> getEntries() {
        return ENTRIES;
    }
}
