/*
 * Wraps one fixed identifier string in a single-constant enum, so callers pass a typed value and
 * read the raw text through getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.fusion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FusionLocationGapCustomEnum {
    ID_5BC0D0AC_F474("5bc0d0ac-f474");

    /**
     * Set by the constructor from the constant's argument; being final, it cannot change
     * afterwards.
     */
    private final String string;

    public static EnumEntries<FusionLocationGapCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    FusionLocationGapCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }
}
