/*
 * Defines five constants, each paired with a fixed string that getString returns, and getEntries
 * lists them in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.healthline.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SampleEnum {
    ID_4AFB3C9B_CF16("4afb3c9b-cf16"),
    ID_2C4D0339_9278("2c4d0339-9278"),
    ID_13B948C3_E44A("13b948c3-e44a"),
    ID_13B948C3_ABCD("13b948c3-abcd"),
    ID_13B948C3_FGEH("13b948c3-fgeh");
    
    /**
     * Reordering the constants above changes both this list's order and each constant's ordinal,
     * and any caller that indexes the list would see the change.
     */
    private static final EnumEntries<SampleEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private SampleEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<SampleEnum> getEntries() {
        return $ENTRIES;
    }
}
