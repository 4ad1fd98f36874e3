/*
 * Holds exactly one constant that carries a fixed string, available through getString. getEntries
 * returns the constants as a list, computed a single time in the static initializer from values().
 */
package com.uber.platform.analytics.libraries.feature.financial_products.uber_addon_credits_v2.uber_addon_credits_v2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCreditsAddonV2PaymentSelectionUpdatedEventEnum {
    ID_908C8BB2_71B1("908c8bb2-71b1");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<UberCreditsAddonV2PaymentSelectionUpdatedEventEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * Enum constructors are private, so the one constant declared above is the only instance and
     * keeps this string.
     */
    private UberCreditsAddonV2PaymentSelectionUpdatedEventEnum(String string) {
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
