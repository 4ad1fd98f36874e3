/*
 * Declares a single constant tied to one string; getString exposes it and getEntries returns a
 * list wrapped once around values().
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionProductsListUpdateCustomEnum {
    /**
     * Constant name and string are separate literals, so editing one never updates the other.
     */
    ID_04FC6233_4624("04fc6233-4624"),
    ;

    private static final EnumEntries<ProductSelectionProductsListUpdateCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionProductsListUpdateCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionProductsListUpdateCustomEnum> getEntries() {
        return ENTRIES;
    }
}
