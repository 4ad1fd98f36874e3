/*
 * A one-constant enum carrying a fixed lowercase hyphenated label and a static, immutable list of
 * its constants.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorSuccessCustomEnum {
    ID_F3A88A49_781C("f3a88a49-781c");

    private static final EnumEntries<StepCoordinatorSuccessCustomEnum> ENTRIES;
    /**
     * For ID_F3A88A49_781C this is "f3a88a49-781c", set once by the constructor and read by
     * getString.
     */
    private final String string;

    StepCoordinatorSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorSuccessCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
