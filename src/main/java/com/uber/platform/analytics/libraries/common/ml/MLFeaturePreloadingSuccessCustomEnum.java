/*
 * Defines a single constant holding a fixed string, exposed through getString, with getEntries
 * returning a list built once from values().
 */
package com.uber.platform.analytics.libraries.common.ml;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MLFeaturePreloadingSuccessCustomEnum {
    ID_C55E1C5A_CF4E("c55e1c5a-cf4e");
    
    /**
     * Made once, so repeated lookups do not copy the values() array each time.
     */
    private static final EnumEntries<MLFeaturePreloadingSuccessCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    MLFeaturePreloadingSuccessCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<MLFeaturePreloadingSuccessCustomEnum> getEntries() {
        return ENTRIES;
    }
}
