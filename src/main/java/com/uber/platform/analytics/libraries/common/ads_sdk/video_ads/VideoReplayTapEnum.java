/*
 * Defines one enum constant carrying a fixed identifier string that getString returns unchanged.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoReplayTapEnum {
    ID_71EDDBEB_F257("71eddbeb-f257");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Each constant passes its identifier here, and the final field holds it for the constant's
     * lifetime.
     */
    VideoReplayTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<VideoReplayTapEnum> getEntries() {
        return ENTRIES;
    }
}
