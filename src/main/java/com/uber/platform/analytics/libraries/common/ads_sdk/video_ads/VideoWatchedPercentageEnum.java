/*
 * Wraps one fixed identifier string in a single enum constant, which getString returns exactly as
 * stored.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoWatchedPercentageEnum {
    ID_AAE94940_EAB9("aae94940-eab9");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoWatchedPercentageEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the list cached at class load, avoiding the fresh array that every values() call
     * allocates.
     */
    public static EnumEntries<VideoWatchedPercentageEnum> getEntries() {
        return ENTRIES;
    }
}
