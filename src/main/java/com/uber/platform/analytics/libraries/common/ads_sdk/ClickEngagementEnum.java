/*
 * Holds a single enum constant whose fixed identifier string is returned as-is by getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClickEngagementEnum {
    ID_B6DC561E_E153("b6dc561e-e153");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ClickEngagementEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ClickEngagementEnum> getEntries() {
        return ENTRIES;
    }
}
