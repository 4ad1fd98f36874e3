/*
 * Defines one constant whose getString label is its name after the ID_ prefix, lowercased, with
 * underscores replaced by hyphens.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCancelActionExperienceFailureCustomEnum {
    ID_FA02674B_4478("fa02674b-4478");

    private static final EnumEntries<StepCancelActionExperienceFailureCustomEnum> ENTRIES;
    private final String string;

    StepCancelActionExperienceFailureCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCancelActionExperienceFailureCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Built once from values() after the constant exists, giving getEntries a one-item list.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
