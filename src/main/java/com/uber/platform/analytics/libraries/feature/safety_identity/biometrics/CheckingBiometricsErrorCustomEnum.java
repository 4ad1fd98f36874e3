/*
 * Binds one constant to a fixed string, returned by getString, with getEntries exposing a
 * read-only list of the constants.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckingBiometricsErrorCustomEnum {
    ID_FE6DCA6B_88E6("fe6dca6b-88e6");
    
    /**
     * One list instance, created during class initialization in declaration order and returned by
     * every getEntries call.
     */
    private static final EnumEntries<CheckingBiometricsErrorCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The constructor's argument is stored here once; since the field is final, the value cannot
     * be reassigned later.
     */
    private final String string;

    private CheckingBiometricsErrorCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CheckingBiometricsErrorCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
