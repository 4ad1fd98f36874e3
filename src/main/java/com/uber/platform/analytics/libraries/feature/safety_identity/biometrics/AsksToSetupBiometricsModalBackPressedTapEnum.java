/*
 * Enum with one constant bound to a fixed string; getString returns it and getEntries returns a
 * one-element list of constants.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AsksToSetupBiometricsModalBackPressedTapEnum {
    ID_FAB8B40D_9A3F("fab8b40d-9a3f");
    
    /**
     * Read-only list built once at class initialization over the constants in declaration order;
     * it always contains the single constant.
     */
    private static final EnumEntries<AsksToSetupBiometricsModalBackPressedTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final field written only by the private constructor, so the string tied to the constant
     * never changes at runtime.
     */
    private final String string;

    private AsksToSetupBiometricsModalBackPressedTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AsksToSetupBiometricsModalBackPressedTapEnum> getEntries() {
        return $ENTRIES;
    }
}
