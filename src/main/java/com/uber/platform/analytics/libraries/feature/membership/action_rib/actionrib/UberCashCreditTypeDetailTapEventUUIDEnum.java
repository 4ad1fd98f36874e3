/*
 * Enum whose only constant carries a fixed string; getString reads it and getEntries returns a
 * Kotlin list of the constants.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberCashCreditTypeDetailTapEventUUIDEnum {
    ID_AC44DFBE_1B13("ac44dfbe-1b13");

    private static final EnumEntries<UberCashCreditTypeDetailTapEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Set only by the constructor and final, so each constant keeps the same string for the life
     * of the class.
     */
    private final String string;

    UberCashCreditTypeDetailTapEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<UberCashCreditTypeDetailTapEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
