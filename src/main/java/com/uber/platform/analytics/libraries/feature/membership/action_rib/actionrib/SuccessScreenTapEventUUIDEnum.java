/*
 * Enum with a single constant that keeps a fixed string, returned by getString; getEntries gives
 * the constant list as Kotlin EnumEntries.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuccessScreenTapEventUUIDEnum {
    ID_199BEA23_301F("199bea23-301f");

    /**
     * Made once at class load from values(), so the returned list never changes and has one
     * element.
     */
    private static final EnumEntries<SuccessScreenTapEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    SuccessScreenTapEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<SuccessScreenTapEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
