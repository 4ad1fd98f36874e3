/*
 * One constant paired with a lowercase hyphenated label from getString, plus a static list of the
 * constants for iteration.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorFailureCustomEnum {
    ID_F607060B_228B("f607060b-228b");

    private static final EnumEntries<StepCoordinatorFailureCustomEnum> ENTRIES;
    private final String string;

    StepCoordinatorFailureCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorFailureCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Initialised once after the constant is built; getEntries returns this same list.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
