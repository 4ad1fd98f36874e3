/*
 * Holds the one event id that UslDuplicateLoginSuccessEvent.getUuid returns through getString;
 * getEntries gives the list built once from values().
 */
package com.uber.platform.analytics.libraries.common.identity.uauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of UslDuplicateLoginSuccessEvent.
 */
public enum UslDuplicateLoginSuccessEnum {
    ID_E3F2D0BB_014F("e3f2d0bb-014f");

    public static EnumEntries<UslDuplicateLoginSuccessEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Declared after getEntries, yet enum static initializers run after the constants, so the list
     * is complete.
     */
    private final static EnumEntries<UslDuplicateLoginSuccessEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    UslDuplicateLoginSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
