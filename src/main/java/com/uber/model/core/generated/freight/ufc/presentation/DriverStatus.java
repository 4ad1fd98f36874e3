/*
 * Lists four driver statuses, UNKNOWN first, and exposes them as a Kotlin EnumEntries list built
 * once.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverStatus {
    UNKNOWN,
    OFFLINE,
    LOADED,
    EMPTY;

    private static final EnumEntries<DriverStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DriverStatus> getEntries() {
        return $ENTRIES;
    }
}
