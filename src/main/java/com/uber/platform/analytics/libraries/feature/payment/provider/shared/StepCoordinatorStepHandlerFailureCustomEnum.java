/*
 * Holds one constant whose getString label is its name after ID_, lowercased with underscores
 * turned to hyphens.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorStepHandlerFailureCustomEnum {
    ID_ADAAA32A_6F96("adaaa32a-6f96");

    private static final EnumEntries<StepCoordinatorStepHandlerFailureCustomEnum> ENTRIES;
    /**
     * Assigned in the constructor from the literal beside the constant, here "adaaa32a-6f96", and
     * final thereafter.
     */
    private final String string;

    StepCoordinatorStepHandlerFailureCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorStepHandlerFailureCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
