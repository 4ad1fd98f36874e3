/*
 * Enum with one constant that carries a fixed string, read through getString, and a Kotlin
 * EnumEntries list of its constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AcceptDispatchAlertEnum {
    ID_A4454E52_ECA0("a4454e52-eca0");

    /**
     * Built once from values() at class load, so getEntries returns this same one-element list on
     * each call.
     */
    private static final EnumEntries<AcceptDispatchAlertEnum> ENTRIES = EnumEntriesKt.enumEntries((AcceptDispatchAlertEnum[]) values());
    private final String string;

    AcceptDispatchAlertEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AcceptDispatchAlertEnum> getEntries() {
        return ENTRIES;
    }
}
