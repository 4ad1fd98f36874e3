/*
 * Holds a single constant whose label, returned by getString, is "9a71e2eb-2399", with getEntries
 * listing the constants.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepRequestOperationImpressionEnum {
    ID_9A71E2EB_2399("9a71e2eb-2399");

    private static final EnumEntries<StepRequestOperationImpressionEnum> ENTRIES;
    private final String string;

    StepRequestOperationImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepRequestOperationImpressionEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Created once at class load from values(), so every getEntries call returns this same
        // one-element list.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
