/*
 * A single-constant enum. The constant's identifier string is fixed at construction and returned
 * by getString, and getEntries returns a list of constants made once at class load.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskSwitchPaymentProfileSelectedEnum {
    ID_31133878_10CE("31133878-10ce");

    private final String string;

    /**
     * Enum constants are initialized before this field, so values() already holds the constant
     * here.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskSwitchPaymentProfileSelectedEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskSwitchPaymentProfileSelectedEnum> getEntries() {
        return $ENTRIES;
    }
}
