/*
 * Defines a single enum constant bound to a fixed identifier string, read back via getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoShouldStartEnum {
    ID_D6362744_F3D5("d6362744-f3d5");

    /**
     * Built once from values() during class init, so getEntries returns this same shared list
     * every time.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    VideoShouldStartEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<VideoShouldStartEnum> getEntries() {
        return ENTRIES;
    }
}
