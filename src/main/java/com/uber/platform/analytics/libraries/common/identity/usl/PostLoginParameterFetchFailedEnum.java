/*
 * Holds the one event id of the failed parameter fetch; getString gives its text and getEntries
 * gives a read-only list of the constants.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of PostLoginParameterFetchFailedEvent.
 */
public enum PostLoginParameterFetchFailedEnum {
    ID_1C5918B3_5843("1c5918b3-5843");

    public static EnumEntries<PostLoginParameterFetchFailedEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Runs during class initialization after the constant is created, so values() already returns
     * ID_1C5918B3_5843; the list has one entry.
     */
    private final static EnumEntries<PostLoginParameterFetchFailedEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    PostLoginParameterFetchFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
