/*
 * One-constant enum carrying a fixed string that getString returns; getEntries returns the
 * constant list built once.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleBackgroundLifecycleEnum {
    ID_4BC1E668_CA26("4bc1e668-ca26");

    /**
     * Wrapped at class load, so each getEntries call returns this same list rather than a new
     * values() copy.
     */
    private static final EnumEntries<LifecycleBackgroundLifecycleEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    LifecycleBackgroundLifecycleEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<LifecycleBackgroundLifecycleEnum> getEntries() {
        return ENTRIES;
    }
}
