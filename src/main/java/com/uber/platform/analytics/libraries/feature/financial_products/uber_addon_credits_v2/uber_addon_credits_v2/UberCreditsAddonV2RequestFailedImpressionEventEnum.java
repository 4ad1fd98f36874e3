/*
 * Holds exactly one constant paired with a fixed string, which getString returns. The static block
 * wraps values() into a list once, and getEntries returns that list in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.uber_addon_credits_v2.uber_addon_credits_v2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCreditsAddonV2RequestFailedImpressionEventEnum {
    ID_ED6A1513_04B8("ed6a1513-04b8");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<UberCreditsAddonV2RequestFailedImpressionEventEnum> getEntries() {
        return $ENTRIES;
    }

    private UberCreditsAddonV2RequestFailedImpressionEventEnum(String string) {
        this.string = string;
    }

    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        // This runs after the constant is initialized, so the cached list contains exactly that
        // one entry.
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
