/*
 * Wraps one identifier string in a single enum constant and exposes it through getString.
 * getEntries returns every constant from a cached list.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionPillImpressionEnum {
    ID_14E2A008_C454("14e2a008-c454"),
    ;

    private static final EnumEntries<ProductSelectionPillImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final and set only by the constructor, so each constant's string never changes.
     */
    private final String string;

    ProductSelectionPillImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionPillImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
