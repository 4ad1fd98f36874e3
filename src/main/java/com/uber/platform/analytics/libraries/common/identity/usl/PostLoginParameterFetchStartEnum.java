/*
 * Holds the one event id of the parameter fetch start; getString gives its text and getEntries
 * lists the constants in declaration order.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of PostLoginParameterFetchStartEvent.
 */
public enum PostLoginParameterFetchStartEnum {
    ID_BE535C71_1263("be535c71-1263");

    public static EnumEntries<PostLoginParameterFetchStartEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once, after the enum constant exists, so values() returns it and getEntries hands back
     * this same one-entry list on each call.
     */
    private final static EnumEntries<PostLoginParameterFetchStartEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    PostLoginParameterFetchStartEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
