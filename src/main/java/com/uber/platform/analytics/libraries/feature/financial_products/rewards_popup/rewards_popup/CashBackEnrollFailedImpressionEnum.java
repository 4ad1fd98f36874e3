/*
 * Holds exactly one constant that carries a fixed string, which getString returns as given.
 * getEntries returns a list that is built once when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CashBackEnrollFailedImpressionEnum {
    ID_6FD21724_AC03("6fd21724-ac03");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<CashBackEnrollFailedImpressionEnum> getEntries() {
        return $ENTRIES;
    }

    private CashBackEnrollFailedImpressionEnum(String string) {
        this.string = string;
    }

    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        // This block runs after the constant is constructed, so values() already holds it and the
        // cached list has one entry.
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
