/*
 * One-constant enum wrapping a fixed identifier string for location state analytics, with
 * getString returning that text to callers.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationStateCustomEnum {
    ID_F5E17216_1594("f5e17216-1594");

    /**
     * Taken from the constant's constructor argument and final, so it stays fixed once set.
     */
    private final String string;

    public static EnumEntries<LocationStateCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    LocationStateCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the stored identifier string unchanged.
     */
    public String getString() {
        return this.string;
    }
}
