/*
 * Offers two constants, ENABLED and DISABLED, and returns both in declaration order through a
 * cached getEntries list.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MigrationFlow {
    ENABLED,
    DISABLED;
    private static final EnumEntries<MigrationFlow> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<MigrationFlow> getEntries() {
        return $ENTRIES;
    }
}
