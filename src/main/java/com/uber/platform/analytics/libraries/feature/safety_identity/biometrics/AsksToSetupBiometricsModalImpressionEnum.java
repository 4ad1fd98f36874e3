/*
 * Single-constant enum carrying a fixed string returned by getString, with getEntries giving a
 * read-only list of the constants.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AsksToSetupBiometricsModalImpressionEnum {
    ID_13FBC4FF_E7E8("13fbc4ff-e7e8");
    
    /**
     * Wraps values() once at class load; the resulting list keeps declaration order and cannot be
     * changed by callers.
     */
    private static final EnumEntries<AsksToSetupBiometricsModalImpressionEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned by the constructor from the constant's argument and final afterwards, so each call
     * to getString returns the same string.
     */
    private final String string;

    private AsksToSetupBiometricsModalImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AsksToSetupBiometricsModalImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
