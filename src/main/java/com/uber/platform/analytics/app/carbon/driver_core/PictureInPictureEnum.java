/*
 * Single-constant enum carrying a fixed string for getString, plus a cached list returned by
 * getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PictureInPictureEnum {
    ID_3D280BFC_560B("3d280bfc-560b");

    /**
     * Built once at class load, so repeated getEntries calls share it instead of copying values().
     */
    private static final EnumEntries<PictureInPictureEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String string;

    PictureInPictureEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PictureInPictureEnum> getEntries() {
        return ENTRIES;
    }
}
