/*
 * One constant paired with a fixed label, "eec7316b-7c1b", that getString returns, plus a Kotlin
 * EnumEntries list of the constants.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorStepHandlerSuccessCustomEnum {
    ID_EEC7316B_7C1B("eec7316b-7c1b");

    private static final EnumEntries<StepCoordinatorStepHandlerSuccessCustomEnum> ENTRIES;
    private final String string;

    StepCoordinatorStepHandlerSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorStepHandlerSuccessCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Runs once after the constant is built, so getEntries returns a list of size one.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
