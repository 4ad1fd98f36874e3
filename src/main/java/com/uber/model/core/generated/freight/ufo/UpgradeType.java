/*
 * Seven upgrade kinds with NO_UPGRADE at ordinal 1 and FORCE_UPGRADE at 2; getEntries lists every
 * constant in declaration order from a cached list.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpgradeType {
    UNKNOWN,
    NO_UPGRADE,
    FORCE_UPGRADE,
    R4,
    R5,
    R6,
    R7;

    public static EnumEntries<UpgradeType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) UpgradeType.values());
}
