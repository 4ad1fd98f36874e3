/*
 * A one-constant enum mapping that constant to a fixed lowercase hyphenated label, with getEntries
 * returning the constants as a list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCancelAlertExperienceActionTapEnum {
    ID_CC2F3080_19C1("cc2f3080-19c1");

    private static final EnumEntries<StepCancelAlertExperienceActionTapEnum> ENTRIES;
    private final String string;

    StepCancelAlertExperienceActionTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCancelAlertExperienceActionTapEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Wraps values() once so later calls reuse one list instead of cloning the array each
        // time.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
