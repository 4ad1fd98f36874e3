/*
 * Single constant tied to a literal string, read through getString, plus a cached list of
 * constants from getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleForegroundLifecycleEnum {
    ID_24987780_5E56("24987780-5e56");

    /**
     * Created once during class initialization; getEntries reuses it instead of copying the
     * values() array on each call.
     */
    private static final EnumEntries<LifecycleForegroundLifecycleEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    LifecycleForegroundLifecycleEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<LifecycleForegroundLifecycleEnum> getEntries() {
        return ENTRIES;
    }
}
