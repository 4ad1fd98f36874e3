/*
 * An enum of one constant carrying a fixed identifier string set at construction. getString
 * returns that string, and getEntries exposes a list of constants built once.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppPermissionGrantedCustomEnum {
    ID_924FACDF_3694("924facdf-3694");

    private final String string;

    /**
     * This is filled after the constant exists, because constants come first in static
     * initialization.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private AppPermissionGrantedCustomEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<AppPermissionGrantedCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
