/*
 * Single-constant enum that carries one fixed identifier string for USM location monitoring
 * analytics, exposed through getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum USMLocationMonitoringEnum {
    ID_F8922D52_EA4A("f8922d52-ea4a");

    /**
     * Set by the constructor from the constant's argument; as a final field it is not reassigned.
     */
    private final String string;

    public static EnumEntries<USMLocationMonitoringEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    USMLocationMonitoringEnum(String str) {
        this.string = str;
    }

    /**
     * Gives back the string exactly as stored at construction.
     */
    public String getString() {
        return this.string;
    }
}
