/*
 * Holds the one event id of the completed welcome-screen check; getString gives its text and
 * getEntries gives a read-only list of the single constant.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of SkipWelcomeScreenExperimentCompletedEvent.
 */
public enum SkipWelcomeScreenExperimentCompletedEnum {
    ID_14E59222_CA63("14e59222-ca63");

    public static EnumEntries<SkipWelcomeScreenExperimentCompletedEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Initialized after the constant exists, so values() holds ID_14E59222_CA63.
     */
    private final static EnumEntries<SkipWelcomeScreenExperimentCompletedEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    SkipWelcomeScreenExperimentCompletedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
