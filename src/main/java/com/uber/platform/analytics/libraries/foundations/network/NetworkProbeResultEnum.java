/*
 * Holds a single constant tied to a fixed string, readable with getString and listed by
 * getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkProbeResultEnum {
    ID_FEE9AC23_57B0("fee9ac23-57b0");
    
    private static final EnumEntries<NetworkProbeResultEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Called once for each declared constant during class initialization, never by outside code.
     */
    private NetworkProbeResultEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NetworkProbeResultEnum> getEntries() {
        return $ENTRIES;
    }
}
