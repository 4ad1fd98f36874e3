/*
 * Wraps one fixed identifier string in a single enum constant, with getString handing that string
 * back unchanged.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoTertiaryCtaTapEnum {
    ID_E92F3455_5FC8("e92f3455-5fc8");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Each constant supplies its identifier here, and the final field keeps it fixed after
     * construction.
     */
    VideoTertiaryCtaTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<VideoTertiaryCtaTapEnum> getEntries() {
        return ENTRIES;
    }
}
