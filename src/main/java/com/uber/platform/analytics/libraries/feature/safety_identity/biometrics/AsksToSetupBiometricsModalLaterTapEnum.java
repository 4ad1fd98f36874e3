/*
 * Enum with one constant and its fixed string, returned by getString; getEntries returns the
 * constants in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AsksToSetupBiometricsModalLaterTapEnum {
    ID_75494C4B_2433("75494c4b-2433");
    
    /**
     * Shared read-only list built during class initialization; with a single declared constant it
     * always has exactly one element.
     */
    private static final EnumEntries<AsksToSetupBiometricsModalLaterTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final field set once by the private constructor from the string in the constant's
     * declaration.
     */
    private final String string;

    private AsksToSetupBiometricsModalLaterTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<AsksToSetupBiometricsModalLaterTapEnum> getEntries() {
        return $ENTRIES;
    }
}
