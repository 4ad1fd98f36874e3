/*
 * Single-constant enum carrying one fixed identifier string for location cache retrieval
 * analytics, read back through getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationCacheLocationRetrievalEnum {
    ID_CBE5DA58_0442("cbe5da58-0442");

    /**
     * Given by the constant's constructor argument and final, so each constant keeps one value for
     * its lifetime.
     */
    private final String string;

    public static EnumEntries<LocationCacheLocationRetrievalEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    LocationCacheLocationRetrievalEnum(String str) {
        this.string = str;
    }

    /**
     * Hands back the stored string as it was set, with no conversion.
     */
    public String getString() {
        return this.string;
    }
}
