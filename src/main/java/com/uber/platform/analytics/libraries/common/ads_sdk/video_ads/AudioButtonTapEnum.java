/*
 * Defines a single enum constant carrying a fixed identifier string, read back through getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk.video_ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioButtonTapEnum {
    ID_5FD2B622_C03E("5fd2b622-c03e");

    /**
     * Created once from values() during class init, so each getEntries call shares this one list.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    AudioButtonTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AudioButtonTapEnum> getEntries() {
        return ENTRIES;
    }
}
