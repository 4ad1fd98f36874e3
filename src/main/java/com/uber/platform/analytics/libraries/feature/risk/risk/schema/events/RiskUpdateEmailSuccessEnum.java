/*
 * A single-constant enum that keeps a fixed identifier string per constant. getString reads the
 * string, and getEntries returns the shared list of constants.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiskUpdateEmailSuccessEnum {
    ID_F8B3DC41_8A98("f8b3dc41-8a98");

    private final String string;

    /**
     * The field is filled once after the constants are created, and every later getEntries call
     * reuses it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private RiskUpdateEmailSuccessEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<RiskUpdateEmailSuccessEnum> getEntries() {
        return $ENTRIES;
    }
}
