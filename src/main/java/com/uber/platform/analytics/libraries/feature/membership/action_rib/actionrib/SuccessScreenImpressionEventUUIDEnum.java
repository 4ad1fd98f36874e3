/*
 * Single enum constant holding a fixed string, exposed by getString, while getEntries returns the
 * list of all constants prepared once.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuccessScreenImpressionEventUUIDEnum {
    ID_ECF42288_11CC("ecf42288-11cc");

    private static final EnumEntries<SuccessScreenImpressionEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    SuccessScreenImpressionEventUUIDEnum(String str) {
        this.string = str;
    }

    /**
     * Final, so it cannot be overridden; it returns the string passed to the constructor for this
     * constant.
     */
    public final String getString() {
        return this.string;
    }

    public static EnumEntries<SuccessScreenImpressionEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
