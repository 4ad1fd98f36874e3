/*
 * An enum of one constant carrying a fixed identifier string. getString returns the string, and
 * getEntries returns a list of all constants that is built a single time.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskUpdateEmailFailedEnum {
    ID_5C4DFB03_A061("5c4dfb03-a061");

    private final String string;

    /**
     * Because this is static and final, getEntries never rebuilds the list; it hands back this one
     * object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskUpdateEmailFailedEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskUpdateEmailFailedEnum> getEntries() {
        return $ENTRIES;
    }
}
