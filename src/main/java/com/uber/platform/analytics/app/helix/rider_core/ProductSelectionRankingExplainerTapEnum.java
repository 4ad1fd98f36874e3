/*
 * A one-value enum whose constant stores a constant string, read through getString, with
 * getEntries returning a prebuilt entries list.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSelectionRankingExplainerTapEnum {
    ID_5BB50CC7_48FE("5bb50cc7-48fe"),
    ;

    private static final EnumEntries<ProductSelectionRankingExplainerTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Each constant gets its own value for this field through the constructor.
     */
    private final String string;

    ProductSelectionRankingExplainerTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ProductSelectionRankingExplainerTapEnum> getEntries() {
        return ENTRIES;
    }
}
