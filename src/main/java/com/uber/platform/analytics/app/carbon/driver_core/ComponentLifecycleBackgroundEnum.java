/*
 * Enum with a single constant that stores a fixed string, read via getString, and a Kotlin
 * EnumEntries list cached for getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ComponentLifecycleBackgroundEnum {
    ID_CE14B1D4_5001("ce14b1d4-5001");

    /**
     * Holds exactly one entry, so getEntries().size() is 1.
     */
    private static final EnumEntries<ComponentLifecycleBackgroundEnum> ENTRIES = EnumEntriesKt.enumEntries((ComponentLifecycleBackgroundEnum[]) values());
    private final String string;

    ComponentLifecycleBackgroundEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ComponentLifecycleBackgroundEnum> getEntries() {
        return ENTRIES;
    }
}
