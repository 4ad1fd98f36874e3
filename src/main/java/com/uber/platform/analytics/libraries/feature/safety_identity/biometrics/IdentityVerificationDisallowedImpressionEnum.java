/*
 * Enum binding one constant to a fixed string, returned by getString, and offering its constants
 * as a read-only list via getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityVerificationDisallowedImpressionEnum {
    ID_DF93405F_5D90("df93405f-5d90");
    
    /**
     * Wraps values() once during class initialization, so callers share one list rather than
     * copying the array on each call.
     */
    private static final EnumEntries<IdentityVerificationDisallowedImpressionEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Stores the declaration argument once; being final, it guarantees getString returns an
     * unchanging value.
     */
    private final String string;

    private IdentityVerificationDisallowedImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<IdentityVerificationDisallowedImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
