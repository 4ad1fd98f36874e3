/*
 * Holds a single constant tied to a fixed lowercase hyphenated label, with the constants also
 * exposed as an immutable Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCancelActionExperienceCompleteCustomEnum {
    ID_48F12218_C51C("48f12218-c51c");

    private static final EnumEntries<StepCancelActionExperienceCompleteCustomEnum> ENTRIES;
    /**
     * For ID_48F12218_C51C the constructor stores "48f12218-c51c", which getString returns
     * unchanged.
     */
    private final String string;

    StepCancelActionExperienceCompleteCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCancelActionExperienceCompleteCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
