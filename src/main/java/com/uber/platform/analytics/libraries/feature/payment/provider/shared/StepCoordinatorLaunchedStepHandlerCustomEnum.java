/*
 * Defines one constant with a fixed label string read through getString, and a static EnumEntries
 * list for iterating the constants.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorLaunchedStepHandlerCustomEnum {
    ID_E45F4AD8_6184("e45f4ad8-6184");

    private static final EnumEntries<StepCoordinatorLaunchedStepHandlerCustomEnum> ENTRIES;
    private final String string;

    StepCoordinatorLaunchedStepHandlerCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorLaunchedStepHandlerCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Wraps values() once after the constant exists, avoiding the array clone values() makes
        // per call.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
