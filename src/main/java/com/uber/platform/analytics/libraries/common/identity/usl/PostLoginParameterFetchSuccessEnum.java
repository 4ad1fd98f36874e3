/*
 * Holds the one event id of the successful parameter fetch; getString gives its text and
 * getEntries gives a read-only list of the single constant.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of PostLoginParameterFetchSuccessEvent.
 */
public enum PostLoginParameterFetchSuccessEnum {
    ID_E109DD26_900F("e109dd26-900f");

    public static EnumEntries<PostLoginParameterFetchSuccessEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Runs in static initialization after the constant is created, so values() returns exactly
     * ID_E109DD26_900F.
     */
    private final static EnumEntries<PostLoginParameterFetchSuccessEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    PostLoginParameterFetchSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
