/*
 * Gives its one constant a fixed string, readable through getString, and keeps the constants in an
 * entries list prepared during class initialization.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestConfirmationV2BlankFocusViewImpressionEnum {
    /**
     * Adding constants here also adds them to ENTRIES, in declaration order.
     */
    ID_78BEF525_445D("78bef525-445d"),
    ;

    private static final EnumEntries<RequestConfirmationV2BlankFocusViewImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RequestConfirmationV2BlankFocusViewImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RequestConfirmationV2BlankFocusViewImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
