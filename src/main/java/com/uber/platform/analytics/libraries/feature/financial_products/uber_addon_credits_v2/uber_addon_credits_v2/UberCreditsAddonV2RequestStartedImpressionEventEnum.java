/*
 * Holds exactly one constant that carries a fixed string, returned unchanged by getString.
 * getEntries gives back a list of the constants, built once when the class is first loaded.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.uber_addon_credits_v2.uber_addon_credits_v2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCreditsAddonV2RequestStartedImpressionEventEnum {
    ID_88920160_FEB3("88920160-feb3");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<UberCreditsAddonV2RequestStartedImpressionEventEnum> getEntries() {
        return $ENTRIES;
    }

    private UberCreditsAddonV2RequestStartedImpressionEventEnum(String string) {
        this.string = string;
    }

    /**
     * The field is final and set only during construction, so the constant's string stays fixed
     * after class loading.
     */
    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
