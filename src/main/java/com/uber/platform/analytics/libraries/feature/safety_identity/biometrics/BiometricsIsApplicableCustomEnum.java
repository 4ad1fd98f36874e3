/*
 * Enum with one constant tied to a fixed string that getString returns, plus getEntries for the
 * constants as a list.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BiometricsIsApplicableCustomEnum {
    ID_0812E792_C258("0812e792-c258");
    
    /**
     * Created once when the class initializes and returned unchanged; callers cannot add or remove
     * elements.
     */
    private static final EnumEntries<BiometricsIsApplicableCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Written only by the constructor, so the constant's string stays exactly as declared for the
     * whole run.
     */
    private final String string;

    private BiometricsIsApplicableCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BiometricsIsApplicableCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
