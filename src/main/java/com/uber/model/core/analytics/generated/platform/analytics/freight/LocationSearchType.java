/*
 * Declares SOURCE and DESTINATION, and getEntries returns both, in that order, from an EnumEntries
 * list built once from values().
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationSearchType {
    SOURCE,
    DESTINATION;

    private static final EnumEntries<LocationSearchType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LocationSearchType> getEntries() {
        return $ENTRIES;
    }
}
