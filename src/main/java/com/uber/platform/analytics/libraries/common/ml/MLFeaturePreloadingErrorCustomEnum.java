/*
 * Holds one constant with a fixed string, returned by getString, and a shared read-only list of
 * all constants.
 */
package com.uber.platform.analytics.libraries.common.ml;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MLFeaturePreloadingErrorCustomEnum {
    ID_3C97F05E_5E7C("3c97f05e-5e7c");
    
    private static final EnumEntries<MLFeaturePreloadingErrorCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Stores the declared string once; the field is final, so it never changes afterward.
     */
    MLFeaturePreloadingErrorCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<MLFeaturePreloadingErrorCustomEnum> getEntries() {
        return ENTRIES;
    }
}
