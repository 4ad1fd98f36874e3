/*
 * Wraps one fixed identifier string in a single enum constant, with getString returning that
 * string.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeElapsedBeforeVideoPlayedEnum {
    ID_C9BDCFDA_FEA4("c9bdcfda-fea4");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Each constant supplies its identifier here, and the final field keeps it unchanged for the
     * constant's lifetime.
     */
    TimeElapsedBeforeVideoPlayedEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<TimeElapsedBeforeVideoPlayedEnum> getEntries() {
        return ENTRIES;
    }
}
