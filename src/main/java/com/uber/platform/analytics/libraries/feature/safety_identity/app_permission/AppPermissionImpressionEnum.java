/*
 * A single-constant enum. Its private constructor records a fixed identifier string, which
 * getString returns, and getEntries returns the list of constants.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppPermissionImpressionEnum {
    ID_55D254F4_5C4F("55d254f4-5c4f");

    private final String string;

    /**
     * The list is built once from values(), so every getEntries call shares this object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private AppPermissionImpressionEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<AppPermissionImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
