/*
 * A single-constant enum, TENDER, so getEntries always returns a one-element EnumEntries list
 * fixed when the class loads.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DetailsTypeMetadata {
    TENDER;

    private static final EnumEntries<DetailsTypeMetadata> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DetailsTypeMetadata> getEntries() {
        return $ENTRIES;
    }
}
