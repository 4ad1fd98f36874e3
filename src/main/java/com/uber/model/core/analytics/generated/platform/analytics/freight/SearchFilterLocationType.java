/*
 * Two constants, CITY and STATE; getEntries returns an EnumEntries list of both, computed from
 * values() once during class initialization.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchFilterLocationType {
    CITY,
    STATE;

    private static final EnumEntries<SearchFilterLocationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SearchFilterLocationType> getEntries() {
        return $ENTRIES;
    }
}
