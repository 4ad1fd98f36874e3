/*
 * Five user roles, UNKNOWN at 0 through FREIGHT_DISPATCHER_DRIVER at 4, exposed by getEntries as a
 * cached read-only list in that order.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FreightUserRole {
    UNKNOWN,
    UNAUTHORIZED,
    FREIGHT_DRIVER,
    FREIGHT_DISPATCHER,
    FREIGHT_DISPATCHER_DRIVER;

    public static EnumEntries<FreightUserRole> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) FreightUserRole.values());
}
