/*
 * Holds exactly one constant carrying a fixed string, which getString returns. getEntries returns
 * a single list of constants, created when the class initializes.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FetchRewardsEligibilityRequestImpressionEnum {
    ID_6991B9DA_35F7("6991b9da-35f7");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<FetchRewardsEligibilityRequestImpressionEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * The constructor is private, as every enum constructor is, so the one constant declared above
     * is the only instance.
     */
    private FetchRewardsEligibilityRequestImpressionEnum(String string) {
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
