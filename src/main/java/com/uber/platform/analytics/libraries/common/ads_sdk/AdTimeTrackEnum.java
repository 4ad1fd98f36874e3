/*
 * Wraps one fixed identifier string in a single enum constant, exposed by getString.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdTimeTrackEnum {
    ID_0CAEE19B_69FF("0caee19b-69ff");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    AdTimeTrackEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AdTimeTrackEnum> getEntries() {
        return ENTRIES;
    }
}
