/*
 * A single-constant enum mapping that constant to one string. getString returns the value and
 * getEntries returns a list built at class load.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionPrefetchBottomSheetPayloadEnum {
    ID_1D2E6422_F254("1d2e6422-f254"),
    ;

    /**
     * Reusing this list spares the array copy that values() makes on each call.
     */
    private static final EnumEntries<ProductSelectionPrefetchBottomSheetPayloadEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionPrefetchBottomSheetPayloadEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionPrefetchBottomSheetPayloadEnum> getEntries() {
        return ENTRIES;
    }
}
