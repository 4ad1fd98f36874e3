/*
 * Two constants, V1 then V2, cached once as an EnumEntries list; getEntries returns that same list
 * on each call.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationManagerVersion {
    V1,
    V2;

    private static final EnumEntries<LocationManagerVersion> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LocationManagerVersion> getEntries() {
        return $ENTRIES;
    }
}
