/*
 * An enum with one constant. The private constructor stores the constant's fixed identifier
 * string, getString returns it, and getEntries returns the list of constants built once.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskUpdateMobileNumberFailedEnum {
    ID_50BA6415_1346("50ba6415-1346");

    private final String string;

    /**
     * values() returns a fresh array on each call, so the list is wrapped once here rather than
     * per getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskUpdateMobileNumberFailedEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskUpdateMobileNumberFailedEnum> getEntries() {
        return $ENTRIES;
    }
}
