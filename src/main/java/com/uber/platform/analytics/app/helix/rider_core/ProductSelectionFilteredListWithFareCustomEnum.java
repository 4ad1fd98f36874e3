/*
 * Single constant carrying a constructor-set string that getString returns; getEntries returns a
 * list prepared once.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionFilteredListWithFareCustomEnum {
    /**
     * The name repeats the string in upper case, with dashes as underscores; editing one does not
     * update the other.
     */
    ID_5C0F0F1F_141E("5c0f0f1f-141e"),
    ;

    private static final EnumEntries<ProductSelectionFilteredListWithFareCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionFilteredListWithFareCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionFilteredListWithFareCustomEnum> getEntries() {
        return ENTRIES;
    }
}
