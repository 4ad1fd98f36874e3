package com.uber.consentsnotice.source.model;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum ConsentStatus {
    ACCEPTED,
    REJECTED,
    ERROR,
    SKIP,
    DISMISSED;

    private static final EnumEntries entries = EnumEntriesFactory.of(values());
    /**
     * Constants come back in declaration order, ACCEPTED first.
     */
    public static EnumEntries<ConsentStatus> getEntries() {
        return entries;
    }
}
