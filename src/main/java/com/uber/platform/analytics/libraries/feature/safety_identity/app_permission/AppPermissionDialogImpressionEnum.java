/*
 * A single-constant enum that stores a fixed identifier string. getString returns it, and
 * getEntries returns the list of constants that is built when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppPermissionDialogImpressionEnum {
    ID_7F553F02_8E55("7f553f02-8e55");

    private final String string;

    /**
     * The list is wrapped once and reused, so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private AppPermissionDialogImpressionEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<AppPermissionDialogImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
