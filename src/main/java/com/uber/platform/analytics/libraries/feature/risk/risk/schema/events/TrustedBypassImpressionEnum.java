/*
 * An enum of one constant whose fixed identifier string is set by the constructor and read via
 * getString. getEntries returns the constant list, which is built once.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrustedBypassImpressionEnum {
    ID_8D07422F_1E98("8d07422f-1e98");

    private final String string;

    /**
     * Because it is stored statically, every getEntries call returns this same list object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private TrustedBypassImpressionEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<TrustedBypassImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
