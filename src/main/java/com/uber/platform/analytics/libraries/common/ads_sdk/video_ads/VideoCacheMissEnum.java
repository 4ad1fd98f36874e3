/*
 * Defines one enum constant paired with a fixed identifier string that getString exposes
 * unchanged.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoCacheMissEnum {
    ID_340CB9B6_5B9C("340cb9b6-5b9c");

    /**
     * Built once from values() at class init, so getEntries never allocates and always returns
     * this list.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoCacheMissEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<VideoCacheMissEnum> getEntries() {
        return ENTRIES;
    }
}
