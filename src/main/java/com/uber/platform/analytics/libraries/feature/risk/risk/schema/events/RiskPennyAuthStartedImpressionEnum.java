/*
 * An enum with one constant. Its fixed identifier string is set by the private constructor and
 * read through getString, and getEntries returns a list of constants created once.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskPennyAuthStartedImpressionEnum {
    ID_66D7C5E7_3184("66d7c5e7-3184");

    private final String string;

    /**
     * The constants already exist when this runs, because they come first in static initialization
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskPennyAuthStartedImpressionEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskPennyAuthStartedImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
