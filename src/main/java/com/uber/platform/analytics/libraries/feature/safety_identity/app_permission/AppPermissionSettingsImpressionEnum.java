/*
 * A single-constant enum pairing its constant with a fixed identifier string. getString returns
 * the string, and getEntries returns the list of constants that is built once.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppPermissionSettingsImpressionEnum {
    ID_615A7AFF_78E3("615a7aff-78e3");

    private final String string;

    /**
     * The constants are constructed before this static field, and the resulting list is reused by
     * every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private AppPermissionSettingsImpressionEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<AppPermissionSettingsImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
