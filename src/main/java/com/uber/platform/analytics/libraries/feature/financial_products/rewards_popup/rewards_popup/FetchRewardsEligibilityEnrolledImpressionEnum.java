/*
 * Holds exactly one constant paired with a fixed string, which getString returns. getEntries
 * serves a list of the constants, cached once in the static initializer.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FetchRewardsEligibilityEnrolledImpressionEnum {
    ID_1CF199BB_AED1("1cf199bb-aed1");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<FetchRewardsEligibilityEnrolledImpressionEnum> getEntries() {
        return $ENTRIES;
    }

    private FetchRewardsEligibilityEnrolledImpressionEnum(String string) {
        this.string = string;
    }

    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        // The constant is declared above this block and initialized first, so values() here
        // returns one element in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
