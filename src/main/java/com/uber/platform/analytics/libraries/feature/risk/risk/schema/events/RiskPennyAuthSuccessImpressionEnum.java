/*
 * A single-constant enum that stores a fixed identifier string per constant. getString returns it,
 * and getEntries returns the list of constants that is built when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskPennyAuthSuccessImpressionEnum {
    ID_68D727B6_EF37("68d727b6-ef37");

    private final String string;

    /**
     * Holding this list means repeated getEntries calls share one object instead of copying
     * values() again.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskPennyAuthSuccessImpressionEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskPennyAuthSuccessImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
