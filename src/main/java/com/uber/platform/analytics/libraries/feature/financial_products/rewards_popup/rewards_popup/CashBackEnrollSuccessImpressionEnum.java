/*
 * Holds exactly one constant that carries a fixed string, readable through getString. A list of
 * all constants is built once when the class loads and served by getEntries.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CashBackEnrollSuccessImpressionEnum {
    ID_768788F9_F12D("768788f9-f12d");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<CashBackEnrollSuccessImpressionEnum> getEntries() {
        return $ENTRIES;
    }

    private CashBackEnrollSuccessImpressionEnum(String string) {
        this.string = string;
    }

    /**
     * Only the private constructor assigns this field, so the constant's string cannot change
     * after class loading.
     */
    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
