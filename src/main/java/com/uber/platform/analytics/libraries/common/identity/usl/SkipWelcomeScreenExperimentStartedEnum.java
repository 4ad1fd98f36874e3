/*
 * Holds the one event id of the started welcome-screen check; getString gives its text and
 * getEntries lists the single constant.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of SkipWelcomeScreenExperimentStartedEvent.
 */
public enum SkipWelcomeScreenExperimentStartedEnum {
    ID_BA7BE43E_E850("ba7be43e-e850");

    public static EnumEntries<SkipWelcomeScreenExperimentStartedEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once in static initialization after the constant is created, so values() already
     * contains it.
     */
    private final static EnumEntries<SkipWelcomeScreenExperimentStartedEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    SkipWelcomeScreenExperimentStartedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
