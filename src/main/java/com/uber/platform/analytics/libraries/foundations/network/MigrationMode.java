/*
 * Offers two constants, SHADOW and MIGRATION, exposed in declaration order through a list that
 * getEntries returns.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MigrationMode {
    SHADOW,
    MIGRATION;
    private static final EnumEntries<MigrationMode> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<MigrationMode> getEntries() {
        return $ENTRIES;
    }
}
