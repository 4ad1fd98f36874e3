/*
 * Eleven carrier types in fixed declaration order, so INTRASTATE_BROKER is ordinal 9 even though
 * INTRASTATE is 3, and getEntries lists them in that same order.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarrierType {
    UNKNOWN,
    INTERSTATE,
    INTERSTATE_BROKER,
    INTRASTATE,
    OTHER,
    BROKER,
    EU_CROSS_BORDER,
    EU_NATIONAL,
    CA_NATIONAL,
    INTRASTATE_BROKER,
    R10;

    public static EnumEntries<CarrierType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) CarrierType.values());
}
