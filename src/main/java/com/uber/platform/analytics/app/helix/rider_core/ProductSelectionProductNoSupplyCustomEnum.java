/*
 * One enum constant paired with a fixed string, which getString returns unchanged, plus a cached
 * Kotlin entries list of the constants.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionProductNoSupplyCustomEnum {
    ID_9CF0522D_B91D("9cf0522d-b91d"),
    ;

    /**
     * Initialized after the constants exist, since enum constants are created first in static
     * order.
     */
    private static final EnumEntries<ProductSelectionProductNoSupplyCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionProductNoSupplyCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionProductNoSupplyCustomEnum> getEntries() {
        return ENTRIES;
    }
}
