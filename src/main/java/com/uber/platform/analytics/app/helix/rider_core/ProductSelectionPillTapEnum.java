/*
 * One constant whose fixed string is returned by getString; getEntries hands back a list built
 * once from values().
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionPillTapEnum {
    ID_9133A432_6E0C("9133a432-6e0c"),
    ;

    private static final EnumEntries<ProductSelectionPillTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionPillTapEnum(String string) {
        this.string = string;
    }

    /**
     * Always returns the constructor argument, with no formatting applied.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionPillTapEnum> getEntries() {
        return ENTRIES;
    }
}
