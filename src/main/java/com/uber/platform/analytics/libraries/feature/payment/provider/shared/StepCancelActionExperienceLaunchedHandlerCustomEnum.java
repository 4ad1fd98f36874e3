/*
 * Pairs its lone constant with a fixed label string read through getString, and exposes all
 * constants as a Kotlin EnumEntries list built at class load.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCancelActionExperienceLaunchedHandlerCustomEnum {
    ID_43EEEA45_C337("43eeea45-c337");

    private static final EnumEntries<StepCancelActionExperienceLaunchedHandlerCustomEnum> ENTRIES;
    /**
     * Final per-constant value, "43eeea45-c337" for the only constant.
     */
    private final String string;

    StepCancelActionExperienceLaunchedHandlerCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCancelActionExperienceLaunchedHandlerCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
