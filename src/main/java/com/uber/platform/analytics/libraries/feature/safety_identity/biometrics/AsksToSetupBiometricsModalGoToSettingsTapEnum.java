/*
 * Pairs its one constant with a fixed string, read through getString, and exposes the constants as
 * a list via getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AsksToSetupBiometricsModalGoToSettingsTapEnum {
    ID_A5DA7CCE_049F("a5da7cce-049f");
    
    /**
     * Created once when the class loads and returned directly, so every getEntries call sees the
     * same one-element list.
     */
    private static final EnumEntries<AsksToSetupBiometricsModalGoToSettingsTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Stores the declaration argument; no other code assigns it, so getString is stable across
     * calls and threads.
     */
    private final String string;

    private AsksToSetupBiometricsModalGoToSettingsTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AsksToSetupBiometricsModalGoToSettingsTapEnum> getEntries() {
        return $ENTRIES;
    }
}
