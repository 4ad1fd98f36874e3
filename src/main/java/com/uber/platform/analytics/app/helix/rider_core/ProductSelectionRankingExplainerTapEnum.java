package com.uber.platform.analytics.app.helix.rider_core;

import bnd.a_2;
import bnd.b_2;

public enum ProductSelectionRankingExplainerTapEnum {
    ID_5BB50CC7_48FE("5bb50cc7-48fe"),
    ;

    private static final a_2<ProductSelectionRankingExplainerTapEnum> ENTRIES = b_2.a((Enum[]) values());
    private final String string;

    ProductSelectionRankingExplainerTapEnum(String string) {
        this.string = string;
    }

    /**
     * Fixed per constant at construction; the only constant passes a literal, so this never
     * returns null.
     */
    public String getString() {
        return this.string;
    }

    public static a_2<ProductSelectionRankingExplainerTapEnum> getEntries() {
        return ENTRIES;
    }
}
