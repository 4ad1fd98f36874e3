/*
 * Holds exactly one constant whose fixed string is returned by getString. A list of the constants
 * is built once when the class initializes, and getEntries returns it.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.uber_addon_credits_v2.uber_addon_credits_v2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCreditsAddonV2PageImpressionEventEnum {
    ID_040BF74A_F986("040bf74a-f986");

    private static final EnumEntries $ENTRIES;

    /**
     * Each call returns the cached list, so no new array is allocated per call as values() would.
     */
    public static EnumEntries<UberCreditsAddonV2PageImpressionEventEnum> getEntries() {
        return $ENTRIES;
    }

    private UberCreditsAddonV2PageImpressionEventEnum(String string) {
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
