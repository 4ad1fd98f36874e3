/*
 * Single-constant enum storing a fixed string for getString and listing its constants through
 * getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BiometricsStatusCustomEnum {
    ID_0812E798_C258("0812e798-c258");
    
    /**
     * Built at class load over values() and shared, so getEntries never allocates and always
     * returns one element.
     */
    private static final EnumEntries<BiometricsStatusCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final and set only in the constructor; getString returns it without any conversion.
     */
    private final String string;

    private BiometricsStatusCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BiometricsStatusCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
