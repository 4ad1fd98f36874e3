/*
 * A single-constant enum. Its constructor ties the constant to an identifier string, which
 * getString reads back, and getEntries exposes the constant list.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskPennyAuthCancelEnum {
    ID_ECA559DD_E153("eca559dd-e153");

    private final String string;

    /**
     * values() copies the array on each call, so the list is wrapped once here and shared by every
     * getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskPennyAuthCancelEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskPennyAuthCancelEnum> getEntries() {
        return $ENTRIES;
    }
}
