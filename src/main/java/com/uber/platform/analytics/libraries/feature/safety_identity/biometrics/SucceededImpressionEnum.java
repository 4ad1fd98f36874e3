/*
 * Enum holding one constant and a fixed string returned by getString; getEntries returns the
 * constants as a list.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SucceededImpressionEnum {
    ID_3810EEC3_52AF("3810eec3-52af");
    
    /**
     * Created once when the class loads; it holds the single constant and cannot be modified by
     * callers.
     */
    private static final EnumEntries<SucceededImpressionEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final field assigned only from the constructor argument, so the value never changes after
     * initialization.
     */
    private final String string;

    private SucceededImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<SucceededImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
