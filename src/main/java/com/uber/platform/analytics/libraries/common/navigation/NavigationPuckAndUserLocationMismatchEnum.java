/*
 * Single-constant enum mapping its constant to an identifier string; getString reads it and
 * getEntries lists the constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationPuckAndUserLocationMismatchEnum {
    /**
     * ID db7af8c7-59c0
     */
    ID_DB7AF8C7_59C0("db7af8c7-59c0");

    /**
     * Built once from values() at class load, so every getEntries call returns this same list.
     */
    private static final EnumEntries<NavigationPuckAndUserLocationMismatchEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationPuckAndUserLocationMismatchEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationPuckAndUserLocationMismatchEnum> getEntries() {
        return entries;
    }
}
