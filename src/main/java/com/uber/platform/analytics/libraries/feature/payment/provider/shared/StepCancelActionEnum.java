/*
 * Two cancel action kinds, UNKNOWN and EXPERIENCE, each with a lowercase label from getString and
 * listed together by getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCancelActionEnum {
    UNKNOWN("unknown"),
    EXPERIENCE("experience");

    private static final EnumEntries<StepCancelActionEnum> ENTRIES;
    private final String string;

    StepCancelActionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCancelActionEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Order in the list follows declaration, so UNKNOWN sits at index 0 and EXPERIENCE at
        // index 1.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
