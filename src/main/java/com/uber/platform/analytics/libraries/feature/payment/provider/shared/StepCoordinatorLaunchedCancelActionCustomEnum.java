/*
 * A single constant tied to a fixed lowercase hyphenated label, with getEntries exposing the
 * constants as an immutable Kotlin list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorLaunchedCancelActionCustomEnum {
    ID_0C515E72_D914("0c515e72-d914");

    private static final EnumEntries<StepCoordinatorLaunchedCancelActionCustomEnum> ENTRIES;
    /**
     * Holds "0c515e72-d914" for the lone constant; final, so getString always returns that value.
     */
    private final String string;

    StepCoordinatorLaunchedCancelActionCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorLaunchedCancelActionCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
