/*
 * Wraps one constant whose getString label is "5232139c-ff9d", its name minus ID_ in lowercase
 * with hyphens.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorImpressionEnum {
    ID_5232139C_FF9D("5232139c-ff9d");

    private static final EnumEntries<StepCoordinatorImpressionEnum> ENTRIES;
    private final String string;

    StepCoordinatorImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorImpressionEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Runs at class load, giving getEntries a fixed list with that single constant.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
