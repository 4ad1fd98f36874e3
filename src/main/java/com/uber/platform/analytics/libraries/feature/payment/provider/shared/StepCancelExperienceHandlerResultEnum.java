/*
 * Three handler result kinds, CUSTOM, EXIT and DISMISS, each tied to a lowercase label returned by
 * getString and listed by getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCancelExperienceHandlerResultEnum {
    CUSTOM("custom"),
    EXIT("exit"),
    DISMISS("dismiss");

    private static final EnumEntries<StepCancelExperienceHandlerResultEnum> ENTRIES;
    private final String string;

    StepCancelExperienceHandlerResultEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCancelExperienceHandlerResultEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Built once after the three constants, so the list reads CUSTOM, EXIT, DISMISS.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
