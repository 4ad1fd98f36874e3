/*
 * Enum of two component kinds, ACTIVITY and CAR_HEAD_UNIT, with a Kotlin EnumEntries list cached
 * at class load.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ComponentType {
    ACTIVITY,
    CAR_HEAD_UNIT;

    /**
     * Declaration order puts ACTIVITY at index 0 and CAR_HEAD_UNIT at index 1.
     */
    private static final EnumEntries<ComponentType> ENTRIES = EnumEntriesKt.enumEntries((ComponentType[]) values());

    public static EnumEntries<ComponentType> getEntries() {
        return ENTRIES;
    }
}
