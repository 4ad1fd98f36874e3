/*
 * Holds exactly one constant whose string is set at construction and read through getString.
 * getEntries returns a single list of constants, built once when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RewardsPopupJoinProgramTapEnum {
    ID_CA60F3DA_7E59("ca60f3da-7e59");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<RewardsPopupJoinProgramTapEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * The constructor is private and called only for the constant above, which therefore keeps the
     * fixed string.
     */
    private RewardsPopupJoinProgramTapEnum(String string) {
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
