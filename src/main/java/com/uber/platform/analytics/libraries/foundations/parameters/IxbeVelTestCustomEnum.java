/*
 * Holds a single constant whose only data is a fixed identifier string, which getString reads
 * back.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IxbeVelTestCustomEnum {
    ID_23A4BD6E_C0F5("23a4bd6e-c0f5");

    /**
     * Wraps values() once at class load, so getEntries returns this same list, in declaration
     * order, on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    IxbeVelTestCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<IxbeVelTestCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
