/*
 * Holds exactly one constant storing a fixed string, which getString returns unchanged. The class
 * caches its constants as a list at load time, and getEntries returns that same list on each call.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.uber_addon_credits_v2.uber_addon_credits_v2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCreditsAddonV2FallbackEventEnum {
    ID_CACBE133_AD30("cacbe133-ad30");

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<UberCreditsAddonV2FallbackEventEnum> getEntries() {
        return $ENTRIES;
    }

    private UberCreditsAddonV2FallbackEventEnum(String string) {
        this.string = string;
    }

    /**
     * The field is final and assigned only by the private constructor, so the string never
     * changes.
     */
    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
