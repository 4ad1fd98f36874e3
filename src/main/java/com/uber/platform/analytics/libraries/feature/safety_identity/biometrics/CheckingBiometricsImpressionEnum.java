/*
 * Enum with a single constant carrying a fixed string; getString returns it and getEntries returns
 * the constants as a list.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckingBiometricsImpressionEnum {
    ID_A9AA8EC1_B0D7("a9aa8ec1-b0d7");
    
    /**
     * Wraps the values() array once at class load, giving callers a read-only list that holds the
     * one constant.
     */
    private static final EnumEntries<CheckingBiometricsImpressionEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Private final field assigned by the constructor from the constant's declared string, then
     * only read by getString.
     */
    private final String string;

    private CheckingBiometricsImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CheckingBiometricsImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
