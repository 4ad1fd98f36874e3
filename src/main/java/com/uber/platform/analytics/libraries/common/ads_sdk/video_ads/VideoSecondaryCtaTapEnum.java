/*
 * Holds one enum constant whose fixed identifier string is exposed, unchanged, through getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoSecondaryCtaTapEnum {
    ID_864EAE15_F710("864eae15-f710");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoSecondaryCtaTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the list cached at class load, so callers skip the array copy that each values()
     * call makes.
     */
    public static EnumEntries<VideoSecondaryCtaTapEnum> getEntries() {
        return ENTRIES;
    }
}
