/*
 * Seven message action kinds, with UNKNOWN first at ordinal 0 and MARK_SEEN at 1, returned by
 * getEntries as one cached read-only list.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppMessageUserActionType {
    UNKNOWN,
    MARK_SEEN,
    R1,
    R2,
    R3,
    R4,
    R5;

    public static EnumEntries<AppMessageUserActionType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) AppMessageUserActionType.values());
}
