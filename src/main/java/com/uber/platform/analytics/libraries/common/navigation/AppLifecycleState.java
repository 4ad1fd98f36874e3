/*
 * Lists two app states, FOREGROUND then BACKGROUND, with a read-only list of them built once at
 * class load.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppLifecycleState {
    FOREGROUND, BACKGROUND;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AppLifecycleState> getEntries() {
        return ENTRIES;
    }
}
