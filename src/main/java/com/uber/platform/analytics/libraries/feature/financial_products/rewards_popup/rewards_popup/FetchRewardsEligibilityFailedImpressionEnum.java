/*
 * Holds exactly one constant with a fixed string, returned unchanged by getString. The static
 * initializer wraps values() once, and getEntries returns that cached list.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FetchRewardsEligibilityFailedImpressionEnum {
    ID_7C5883E4_1F32("7c5883e4-1f32");

    private static final EnumEntries $ENTRIES;

    /**
     * Callers get the shared cached list each time, with no new array per call as values() would
     * make.
     */
    public static EnumEntries<FetchRewardsEligibilityFailedImpressionEnum> getEntries() {
        return $ENTRIES;
    }

    private FetchRewardsEligibilityFailedImpressionEnum(String string) {
        this.string = string;
    }

    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
