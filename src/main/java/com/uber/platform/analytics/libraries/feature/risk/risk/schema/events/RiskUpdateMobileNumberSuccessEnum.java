/*
 * A single-constant enum mapping its constant to a fixed identifier string. getString returns that
 * string, and getEntries returns a list of constants created when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskUpdateMobileNumberSuccessEnum {
    ID_1F1F1C89_5FB7("1f1f1c89-5fb7");

    private final String string;

    /**
     * This runs after the constant is constructed, since enum constants lead the static
     * initialization order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskUpdateMobileNumberSuccessEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskUpdateMobileNumberSuccessEnum> getEntries() {
        return $ENTRIES;
    }
}
