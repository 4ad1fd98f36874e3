/*
 * Holds one constant and a fixed string for it; getString returns that string and getEntries lists
 * the constant.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MigrationTreatedCallCompleteEnum {
    ID_002DB3AA_404E("002db3aa-404e");
    
    /**
     * Computed once when the class loads, so getEntries never allocates.
     */
    private static final EnumEntries<MigrationTreatedCallCompleteEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private MigrationTreatedCallCompleteEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<MigrationTreatedCallCompleteEnum> getEntries() {
        return $ENTRIES;
    }
}
