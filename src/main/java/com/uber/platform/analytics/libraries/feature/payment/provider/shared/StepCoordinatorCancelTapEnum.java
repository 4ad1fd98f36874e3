/*
 * Holds a single constant with a fixed label string, readable by getString, and a one-entry Kotlin
 * EnumEntries list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorCancelTapEnum {
    ID_3D0EADE6_D41E("3d0eade6-d41e");

    private static final EnumEntries<StepCoordinatorCancelTapEnum> ENTRIES;
    /**
     * Set by the constructor to "3d0eade6-d41e" and never reassigned, being final.
     */
    private final String string;

    StepCoordinatorCancelTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorCancelTapEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
