/*
 * Single-constant enum pairing its constant with a fixed string and exposing its constants as a
 * Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreOnlineBlockerResolvedEnum {
    /**
     * The constant name is the string upper-cased with the hyphen turned into an underscore.
     */
    ID_5A8D2AC9_B5B2("5a8d2ac9-b5b2");

    private static final EnumEntries<CoreOnlineBlockerResolvedEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreOnlineBlockerResolvedEnum[]) values());
    private final String string;

    CoreOnlineBlockerResolvedEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreOnlineBlockerResolvedEnum> getEntries() {
        return ENTRIES;
    }
}
