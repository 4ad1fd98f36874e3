/*
 * Defines a single enum constant carrying a fixed identifier string, read back through getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdReceivedEnum {
    ID_0FBA0E2B_B632("0fba0e2b-b632");

    /**
     * Created once from values() at class init, so repeated getEntries calls share one list rather
     * than new arrays.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    AdReceivedEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AdReceivedEnum> getEntries() {
        return ENTRIES;
    }
}
