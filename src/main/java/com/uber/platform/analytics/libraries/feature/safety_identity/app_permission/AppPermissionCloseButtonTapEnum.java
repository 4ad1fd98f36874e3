/*
 * An enum with one constant tied to a fixed identifier string by its constructor. getString reads
 * the string, and getEntries returns a list of constants created once.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppPermissionCloseButtonTapEnum {
    ID_C618F49B_6D7E("c618f49b-6d7e");

    private final String string;

    /**
     * Enum constants initialize before this static field, so values() holds the constant when this
     * line runs.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private AppPermissionCloseButtonTapEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<AppPermissionCloseButtonTapEnum> getEntries() {
        return $ENTRIES;
    }
}
