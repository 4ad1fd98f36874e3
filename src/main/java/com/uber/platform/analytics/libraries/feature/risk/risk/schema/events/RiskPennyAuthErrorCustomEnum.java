/*
 * An enum whose two constants each get their own identifier string through the constructor.
 * getString returns that string, and getEntries lists both constants in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskPennyAuthErrorCustomEnum {
    ID_A8CC7A05_8A5F("a8cc7a05-8a5f"),
    ID_8F9539DA_7C48("8f9539da-7c48");

    private final String string;

    /**
     * The list is built once at class load, so every getEntries call returns this same list
     * object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskPennyAuthErrorCustomEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskPennyAuthErrorCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
