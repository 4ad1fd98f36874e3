/*
 * Single-constant enum pairing its value with a fixed string via getString, plus a read-only
 * constant list from getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsResultCustomEnum {
    ID_37E30158_7ECB("37e30158-7ecb");
    
    /**
     * Built once from values() at class initialization, kept in declaration order and shared by
     * every caller.
     */
    private static final EnumEntries<SettingsResultCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set by the private constructor and final, so getString returns the declared string every
     * time.
     */
    private final String string;

    private SettingsResultCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<SettingsResultCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
