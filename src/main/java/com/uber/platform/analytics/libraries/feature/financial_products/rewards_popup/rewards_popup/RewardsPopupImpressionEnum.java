/*
 * Holds exactly one constant that carries a fixed string, returned as is by getString. A list of
 * the constants is cached once in the static block and returned by getEntries.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RewardsPopupImpressionEnum {
    ID_B6D85CA5_73B3("b6d85ca5-73b3");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<RewardsPopupImpressionEnum> getEntries() {
        return $ENTRIES;
    }

    private RewardsPopupImpressionEnum(String string) {
        this.string = string;
    }

    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        // The constant is initialized before this block runs, so the cached list has one element.
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
