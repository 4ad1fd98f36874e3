/*
 * Holds one enum constant tied to a fixed identifier string, which getString returns unchanged.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdItemTimeTrackV2Enum {
    ID_19175937_0EB0("19175937-0eb0");

    /**
     * Built once at class load, so getEntries hands back one shared list instead of copying
     * values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Each constant passes its identifier here, and the final field keeps it for the constant's
     * lifetime.
     */
    AdItemTimeTrackV2Enum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the list built once at class load, holding just the one constant in declaration
     * order.
     */
    public static EnumEntries<AdItemTimeTrackV2Enum> getEntries() {
        return ENTRIES;
    }
}
