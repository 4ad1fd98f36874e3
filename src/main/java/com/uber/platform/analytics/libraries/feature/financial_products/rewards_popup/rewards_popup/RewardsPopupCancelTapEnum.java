/*
 * Holds exactly one constant carrying a fixed string, available through getString. getEntries
 * returns a cached list of all constants, built from values() at class load.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RewardsPopupCancelTapEnum {
    ID_73A2C1BD_EA7C("73a2c1bd-ea7c");

    private static final EnumEntries $ENTRIES;

    /**
     * The same list object is returned every call, so no new array is made as values() would.
     */
    public static EnumEntries<RewardsPopupCancelTapEnum> getEntries() {
        return $ENTRIES;
    }

    private RewardsPopupCancelTapEnum(String string) {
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
