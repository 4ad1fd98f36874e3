/*
 * Two constants, ASSIGN and REASSIGN, whose shared EnumEntries list is built from values() once
 * and returned by getEntries.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverAssignmentType {
    ASSIGN,
    REASSIGN;

    private static final EnumEntries<DriverAssignmentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DriverAssignmentType> getEntries() {
        return $ENTRIES;
    }
}
