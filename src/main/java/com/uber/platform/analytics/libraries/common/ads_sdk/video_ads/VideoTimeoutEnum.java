/*
 * Holds one enum constant tied to a fixed identifier string that getString returns unchanged.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoTimeoutEnum {
    ID_68FA7F27_E203("68fa7f27-e203");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoTimeoutEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Gives the list made once at class load, containing only the one constant in declaration
     * order.
     */
    public static EnumEntries<VideoTimeoutEnum> getEntries() {
        return ENTRIES;
    }
}
