/*
 * Enum with one constant tied to a fixed string that getString returns; getEntries gives the
 * constants as a read-only list.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailToVerifyIdentityTryAgainTapEnum {
    ID_6509B04F_1D5A("6509b04f-1d5a");
    
    /**
     * Shared list created during class initialization, kept in declaration order and not
     * modifiable by callers.
     */
    private static final EnumEntries<FailToVerifyIdentityTryAgainTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Private and final; the constructor stores the declaration argument here once and getString
     * only reads it.
     */
    private final String string;

    private FailToVerifyIdentityTryAgainTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FailToVerifyIdentityTryAgainTapEnum> getEntries() {
        return $ENTRIES;
    }
}
