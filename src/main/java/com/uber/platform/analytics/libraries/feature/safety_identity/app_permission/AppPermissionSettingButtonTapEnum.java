/*
 * An enum with one constant that carries a fixed identifier string. getString exposes the string,
 * and getEntries returns a list of constants made once at class load.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppPermissionSettingButtonTapEnum {
    ID_10F036C3_E834("10f036c3-e834");

    private final String string;

    /**
     * Wrapping values() once here avoids a new array copy each time the constants are listed.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private AppPermissionSettingButtonTapEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<AppPermissionSettingButtonTapEnum> getEntries() {
        return $ENTRIES;
    }
}
