/*
 * One-constant enum binding a fixed string to its constant and caching its constants as a Kotlin
 * EnumEntries list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreGoOfflineTapEnum {
    ID_E2A13E06_BF35("e2a13e06-bf35");

    private static final EnumEntries<CoreGoOfflineTapEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreGoOfflineTapEnum[]) values());
    private final String string;

    /**
     * Each constant passes its string here; the final field keeps getString returning that value.
     */
    CoreGoOfflineTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreGoOfflineTapEnum> getEntries() {
        return ENTRIES;
    }
}
