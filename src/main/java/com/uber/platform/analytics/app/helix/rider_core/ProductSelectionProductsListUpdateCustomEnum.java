package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionProductsListUpdateCustomEnum {
    /**
     * The name mirrors the string upper-cased with dashes turned to underscores; the string itself
     * is never null.
     */
    ID_04FC6233_4624("04fc6233-4624"),
    ;

    private static final a_2<ProductSelectionProductsListUpdateCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionProductsListUpdateCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<ProductSelectionProductsListUpdateCustomEnum> getEntries() {
        return ENTRIES;
    }
}
