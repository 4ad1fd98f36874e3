/*
 * One constant with a constructor-stored string, plus a Kotlin entries list computed once at class
 * load.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionSortTimeoutEnum {
    ID_6B9E5AB4_EECE("6b9e5ab4-eece"),
    ;

    private static final EnumEntries<ProductSelectionSortTimeoutEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionSortTimeoutEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the stored string as is; the only constant passes a non-null literal.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionSortTimeoutEnum> getEntries() {
        return ENTRIES;
    }
}
