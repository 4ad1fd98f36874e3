/*
 * Holds exactly one constant that stores a fixed string, returned by getString. getEntries returns
 * a list of constants, computed once during static initialization.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RewardsPopupBackTapEnum {
    ID_992F84BD_4388("992f84bd-4388");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<RewardsPopupBackTapEnum> getEntries() {
        return $ENTRIES;
    }

    private RewardsPopupBackTapEnum(String string) {
        this.string = string;
    }

    /**
     * The field is final and set only in the constructor, so the string is fixed for the life of
     * the class.
     */
    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
