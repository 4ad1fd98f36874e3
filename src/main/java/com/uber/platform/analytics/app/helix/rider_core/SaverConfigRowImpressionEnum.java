/*
 * One constant paired with a string that the constructor sets and getString returns, with a
 * constant list cached for getEntries.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SaverConfigRowImpressionEnum {
    ID_8045DF0D_9AC8("8045df0d-9ac8"),
    ;

    private static final EnumEntries<SaverConfigRowImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Never reassigned after construction.
     */
    private final String string;

    SaverConfigRowImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<SaverConfigRowImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
