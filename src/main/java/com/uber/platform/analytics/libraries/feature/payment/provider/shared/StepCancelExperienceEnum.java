/*
 * Two cancel experience kinds, UNKNOWN and ALERT, each mapped to a lowercase label that getString
 * returns.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCancelExperienceEnum {
    UNKNOWN("unknown"),
    ALERT("alert");

    private static final EnumEntries<StepCancelExperienceEnum> ENTRIES;
    private final String string;

    StepCancelExperienceEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCancelExperienceEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Entries keep declaration order, so index 0 is UNKNOWN and index 1 is ALERT.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
