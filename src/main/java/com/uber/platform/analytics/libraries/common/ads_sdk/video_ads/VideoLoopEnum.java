/*
 * Wraps one fixed identifier string in a single enum constant, read back through getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoLoopEnum {
    ID_4F73ABE2_F322("4f73abe2-f322");

    /**
     * Created once at class load, so repeated getEntries calls share this list instead of copying
     * values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoLoopEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<VideoLoopEnum> getEntries() {
        return ENTRIES;
    }
}
