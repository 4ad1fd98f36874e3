/*
 * A one-constant enum holding a fixed string, read through getString, with its Kotlin entries list
 * cached at class load.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionFetchCompleteEnum {
    ID_06B96823_26AE("06b96823-26ae"),
    ;

    /**
     * values() copies its array on every call; caching the wrapped list once avoids that.
     */
    private static final EnumEntries<ProductSelectionFetchCompleteEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ProductSelectionFetchCompleteEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionFetchCompleteEnum> getEntries() {
        return ENTRIES;
    }
}
