/*
 * Defines a single enum constant carrying a fixed identifier string, exposed unchanged through
 * getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoViewableImpressionEnum {
    ID_0B32134D_3EDC("0b32134d-3edc");

    /**
     * Created once from values() at class init, so each getEntries call shares this list rather
     * than allocating a copy.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoViewableImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<VideoViewableImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
