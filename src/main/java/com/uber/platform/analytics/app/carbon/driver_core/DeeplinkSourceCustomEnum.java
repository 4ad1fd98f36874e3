/*
 * Single-constant enum whose constant holds a fixed string for getString, with its constants
 * listed through getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeeplinkSourceCustomEnum {
    ID_A56CC502_DD39("a56cc502-dd39");

    /**
     * Built once from values(); getEntries returns this one-element list each time.
     */
    private static final EnumEntries<DeeplinkSourceCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((DeeplinkSourceCustomEnum[]) values());
    private final String string;

    DeeplinkSourceCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DeeplinkSourceCustomEnum> getEntries() {
        return ENTRIES;
    }
}
