/*
 * An enum with one constant that maps to a fixed identifier string through its constructor.
 * getString exposes that string, and getEntries exposes the cached list of constants.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskSwitchPaymentIntentProfileSelectedEnum {
    ID_E1A1CDA2_0F4E("e1a1cda2-0f4e");

    private final String string;

    /**
     * The list wraps the values() array once, so every getEntries call returns this same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskSwitchPaymentIntentProfileSelectedEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskSwitchPaymentIntentProfileSelectedEnum> getEntries() {
        return $ENTRIES;
    }
}
