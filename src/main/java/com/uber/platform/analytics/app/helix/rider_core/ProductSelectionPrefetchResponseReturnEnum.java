/*
 * Holds one constant bound to a literal string; getString reads the stored field and getEntries
 * returns a list cached at initialization.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionPrefetchResponseReturnEnum {
    /**
     * Its literal goes through the constructor into the final field below.
     */
    ID_4D05AA17_7CEF("4d05aa17-7cef"),
    ;

    private static final EnumEntries<ProductSelectionPrefetchResponseReturnEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionPrefetchResponseReturnEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionPrefetchResponseReturnEnum> getEntries() {
        return ENTRIES;
    }
}
