/*
 * Holds exactly one constant that carries a fixed string, returned by getString. getEntries serves
 * a list of all constants, built once in the static initializer from values().
 */
package com.uber.platform.analytics.libraries.feature.financial_products.uber_addon_credits_v2.uber_addon_credits_v2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCreditsAddonV2DisabledEventEnum {
    ID_9A68F88C_64CA("9a68f88c-64ca");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<UberCreditsAddonV2DisabledEventEnum> getEntries() {
        return $ENTRIES;
    }

    private UberCreditsAddonV2DisabledEventEnum(String string) {
        this.string = string;
    }

    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        // The constant above is constructed before this block runs, so values() yields exactly one
        // element for the list.
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
