/*
 * Five reasons a cancel experience can fail, each mapped to a lowercase hyphenated label through
 * getString, with getEntries listing them in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCancelExperienceFailureEnum {
    UNKNOWN("unknown"),
    INVALID_CANCEL_EXPERIENCE("invalid-cancel-experience"),
    CANCEL_EXPERIENCE_HANDLER_NOT_AVAILABLE("cancel-experience-handler-not-available"),
    CANCEL_EXPERIENCE_DATA_NOT_AVAILABLE("cancel-experience-data-not-available"),
    CANCEL_EXPERIENCE_HANDLER_FAILURE("cancel-experience-handler-failure");

    private static final EnumEntries<StepCancelExperienceFailureEnum> ENTRIES;
    /**
     * Labels are the constant names lowercased with underscores as hyphens, e.g.
     * CANCEL_EXPERIENCE_HANDLER_FAILURE becomes "cancel-experience-handler-failure".
     */
    private final String string;

    StepCancelExperienceFailureEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCancelExperienceFailureEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Runs after all five constants exist, so the list has size five.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
