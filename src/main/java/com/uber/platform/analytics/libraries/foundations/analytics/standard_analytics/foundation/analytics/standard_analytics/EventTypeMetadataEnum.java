/*
 * Holds one constant that carries a fixed identifier string, read through getString, plus the
 * usual cached list of constants.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventTypeMetadataEnum {
    ID_F7C5A2C7_5A54("f7c5a2c7-5a54");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Set once by the constructor and never reassigned, so each constant's string stays fixed for
     * the life of the program.
     */
    private final String string;

    public String getString() {
        return string;
    }

    EventTypeMetadataEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<EventTypeMetadataEnum> getEntries() {
        return $ENTRIES;
    }
}
