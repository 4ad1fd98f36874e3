/*
 * Holds a single enum constant tied to a fixed identifier string returned by getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoLoadTimeEnum {
    ID_56377629_AC56("56377629-ac56");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoLoadTimeEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Gives back the one list made at class load, holding the sole constant in declaration order.
     */
    public static EnumEntries<VideoLoadTimeEnum> getEntries() {
        return ENTRIES;
    }
}
