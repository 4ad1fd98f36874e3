/*
 * Holds exactly one constant that carries a fixed string, which getString returns. The constants
 * are wrapped into a list once at class load, and getEntries hands out that list.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum U4BProfileAmexSelectedTapEnum {
    ID_7F5525B4_456E("7f5525b4-456e");

    private static final EnumEntries $ENTRIES;

    /**
     * Returns the one shared list rather than a fresh copy, unlike values().
     */
    public static EnumEntries<U4BProfileAmexSelectedTapEnum> getEntries() {
        return $ENTRIES;
    }

    private U4BProfileAmexSelectedTapEnum(String string) {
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
