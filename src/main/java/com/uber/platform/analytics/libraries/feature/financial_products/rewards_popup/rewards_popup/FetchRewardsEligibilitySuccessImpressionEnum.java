/*
 * Holds exactly one constant whose fixed string is exposed by getString. The list of all constants
 * is built once at class load, and every getEntries call returns that same list.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FetchRewardsEligibilitySuccessImpressionEnum {
    ID_60D8BC5D_8083("60d8bc5d-8083");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<FetchRewardsEligibilitySuccessImpressionEnum> getEntries() {
        return $ENTRIES;
    }

    private FetchRewardsEligibilitySuccessImpressionEnum(String string) {
        this.string = string;
    }

    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        // This runs after the constant exists, so the list holds exactly that one entry.
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
