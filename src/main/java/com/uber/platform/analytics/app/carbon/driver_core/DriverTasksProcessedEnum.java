/*
 * Holds a single constant carrying a literal string, read back through getString, plus a cached
 * entry list returned by getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverTasksProcessedEnum {
    ID_C490129D_5142("c490129d-5142");

    /**
     * Created once during class initialization; each getEntries call hands back this one list
     * rather than copying values().
     */
    private static final EnumEntries<DriverTasksProcessedEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    DriverTasksProcessedEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DriverTasksProcessedEnum> getEntries() {
        return ENTRIES;
    }
}
