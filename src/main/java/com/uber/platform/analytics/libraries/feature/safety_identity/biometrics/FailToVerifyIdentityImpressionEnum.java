/*
 * Enum of one constant carrying a fixed string, returned by getString, with a read-only constant
 * list from getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailToVerifyIdentityImpressionEnum {
    ID_34287999_4DD7("34287999-4dd7");
    
    /**
     * Created once at class load and returned directly, so callers share one immutable list
     * instead of copying values().
     */
    private static final EnumEntries<FailToVerifyIdentityImpressionEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final field that keeps the string given in the constant's declaration; no code path changes
     * it.
     */
    private final String string;

    private FailToVerifyIdentityImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FailToVerifyIdentityImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
