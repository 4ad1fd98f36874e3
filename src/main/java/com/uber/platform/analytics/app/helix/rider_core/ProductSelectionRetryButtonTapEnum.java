/*
 * Binds its sole constant to a fixed string and offers that string via getString and the constant
 * list via getEntries.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionRetryButtonTapEnum {
    ID_250F35B7_2422("250f35b7-2422"),
    ;

    /**
     * Shared by every getEntries call, so callers see one list instance.
     */
    private static final EnumEntries<ProductSelectionRetryButtonTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionRetryButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionRetryButtonTapEnum> getEntries() {
        return ENTRIES;
    }
}
