/*
 * Enum holding one constant and its fixed string, exposed by getString, with getEntries returning
 * a read-only constant list.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckingBiometricsSucceededCustomEnum {
    ID_2335B2FA_14FF("2335b2fa-14ff");
    
    /**
     * Initialized once from values() when the class loads; each getEntries call returns this same
     * instance.
     */
    private static final EnumEntries<CheckingBiometricsSucceededCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final field filled by the constructor and never reassigned, so the mapping from constant to
     * string is fixed.
     */
    private final String string;

    private CheckingBiometricsSucceededCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CheckingBiometricsSucceededCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
