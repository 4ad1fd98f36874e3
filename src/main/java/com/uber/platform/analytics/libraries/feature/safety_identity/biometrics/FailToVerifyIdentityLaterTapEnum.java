/*
 * Single-constant enum binding its value to a fixed string for getString, and listing its
 * constants through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailToVerifyIdentityLaterTapEnum {
    ID_6DDA7764_BC12("6dda7764-bc12");
    
    /**
     * Built once from values() in declaration order; the single constant is the list's only
     * element.
     */
    private static final EnumEntries<FailToVerifyIdentityLaterTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned only by the constructor and final, so each read through getString gives the same
     * string.
     */
    private final String string;

    private FailToVerifyIdentityLaterTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FailToVerifyIdentityLaterTapEnum> getEntries() {
        return $ENTRIES;
    }
}
