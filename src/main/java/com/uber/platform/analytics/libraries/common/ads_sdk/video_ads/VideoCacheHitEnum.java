/*
 * Holds one enum constant whose fixed identifier string is returned as-is by getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoCacheHitEnum {
    ID_4B3218A9_A78D("4b3218a9-a78d");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoCacheHitEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the list cached at class load, avoiding the fresh array that each values() call
     * allocates.
     */
    public static EnumEntries<VideoCacheHitEnum> getEntries() {
        return ENTRIES;
    }
}
