/*
 * Holds the one event id of the failed sign-in; getString gives the text USLFailedEvent reports,
 * and getEntries lists the single constant.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of USLFailedEvent.
 */
public enum USLFailedEnum {
    ID_A987CAA0_C20A("a987caa0-c20a");

    public static EnumEntries<USLFailedEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Initialized after ID_A987CAA0_C20A is created, so values() already returns it.
     */
    private final static EnumEntries<USLFailedEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    USLFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
