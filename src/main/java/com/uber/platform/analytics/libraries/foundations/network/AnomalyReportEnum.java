/*
 * Holds one constant and its fixed string; getString returns that string and getEntries returns a
 * one-element list.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnomalyReportEnum {
    ID_D03C1B24_F52F("d03c1b24-f52f");
    
    /**
     * Created once from values() during class initialization and shared by every getEntries call.
     */
    private static final EnumEntries<AnomalyReportEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private AnomalyReportEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AnomalyReportEnum> getEntries() {
        return $ENTRIES;
    }
}
