/*
 * Single-constant enum whose value stores a fixed string for getString and whose getEntries
 * returns a one-element Kotlin list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarbonFeedCardTapEnum {
    ID_1AA05D92_8607("1aa05d92-8607");

    /**
     * Created once from values() when the class loads and shared by every getEntries call.
     */
    private static final EnumEntries<CarbonFeedCardTapEnum> ENTRIES = EnumEntriesKt.enumEntries((CarbonFeedCardTapEnum[]) values());
    private final String string;

    CarbonFeedCardTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CarbonFeedCardTapEnum> getEntries() {
        return ENTRIES;
    }
}
