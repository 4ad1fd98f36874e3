/*
 * Single-constant enum that maps its value to a fixed string through getString and lists its
 * constants through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckingBiometricsRecoverableFailureCustomEnum {
    ID_C2B30A36_BDF8("c2b30a36-bdf8");
    
    /**
     * Built once during class initialization and shared; the list follows declaration order and
     * currently has a single element.
     */
    private static final EnumEntries<CheckingBiometricsRecoverableFailureCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set exactly once by the private constructor, so getString always returns the string written
     * in the constant's declaration.
     */
    private final String string;

    private CheckingBiometricsRecoverableFailureCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CheckingBiometricsRecoverableFailureCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
