/*
 * Holds the one event id whose string PasskeyStartEvent.getUuid returns; getEntries returns the
 * list made from values() during static initialization, after the constant is already constructed.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of PasskeyStartEvent.
 */
public enum PasskeyStartEnum {
    ID_E9A275C8_3BD8("e9a275c8-3bd8");

    public static EnumEntries<PasskeyStartEnum> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<PasskeyStartEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    PasskeyStartEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
