/*
 * Maps its one constant to a fixed string via getString and exposes the constants as a list
 * through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GoToSettingsCustomEnum {
    ID_B234FE9E_CA9E("b234fe9e-ca9e");
    
    /**
     * Built once at class load over values(); every getEntries call returns this same one-element
     * list.
     */
    private static final EnumEntries<GoToSettingsCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final field set by the constructor from the declared argument and never changed afterwards.
     */
    private final String string;

    private GoToSettingsCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<GoToSettingsCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
