/*
 * Holds exactly one constant whose string is set at construction and exposed by getString. A list
 * of all constants is cached in the static initializer, and getEntries returns that same list each
 * time.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.uber_addon_credits_v2.uber_addon_credits_v2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCreditsAddonV2RequestSucceededImpressionEventEnum {
    ID_36158CC2_0F9E("36158cc2-0f9e");

    private static final EnumEntries $ENTRIES;

    /**
     * Returns the shared cached list rather than the new array that values() produces on every
     * call.
     */
    public static EnumEntries<UberCreditsAddonV2RequestSucceededImpressionEventEnum> getEntries() {
        return $ENTRIES;
    }

    private UberCreditsAddonV2RequestSucceededImpressionEventEnum(String string) {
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
