/*
 * Single-constant enum pairing its constant with a fixed string and exposing all constants as a
 * Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ComponentLifecycleForegroundEnum {
    ID_39E868B9_054C("39e868b9-054c");

    /**
     * Enum constants are created before other static fields, so values() is already complete when
     * this list is built.
     */
    private static final EnumEntries<ComponentLifecycleForegroundEnum> ENTRIES = EnumEntriesKt.enumEntries((ComponentLifecycleForegroundEnum[]) values());
    private final String string;

    ComponentLifecycleForegroundEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ComponentLifecycleForegroundEnum> getEntries() {
        return ENTRIES;
    }
}
