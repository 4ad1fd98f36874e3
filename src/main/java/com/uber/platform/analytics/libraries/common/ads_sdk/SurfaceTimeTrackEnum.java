/*
 * Holds one enum constant tied to a fixed identifier string, which getString returns unchanged.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SurfaceTimeTrackEnum {
    ID_1C617D4E_1A47("1c617d4e-1a47");

    /**
     * Built once at class load, so getEntries returns the same list on every call rather than a
     * copy.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    SurfaceTimeTrackEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<SurfaceTimeTrackEnum> getEntries() {
        return ENTRIES;
    }
}
