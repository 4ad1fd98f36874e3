package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * Single-constant enum; the entries list always has exactly one element.
 */
public enum CopresenceEventCustomEnum {
    ID_049C8F24_8FD0("049c8f24-8fd0");

    private final String string;

    public static EnumEntries<CopresenceEventCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create((Enum[]) values());

    CopresenceEventCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }
}
