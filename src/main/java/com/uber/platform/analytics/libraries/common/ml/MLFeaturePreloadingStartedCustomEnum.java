/*
 * Pairs one constant with the string it was declared with; getString reads it, and getEntries
 * returns the constants as a read-only list.
 */
package com.uber.platform.analytics.libraries.common.ml;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MLFeaturePreloadingStartedCustomEnum {
    ID_45F27DF2_0B90("45f27df2-0b90");
    
    private static final EnumEntries<MLFeaturePreloadingStartedCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    MLFeaturePreloadingStartedCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the list built at class load; its size is 1.
     */
    public static EnumEntries<MLFeaturePreloadingStartedCustomEnum> getEntries() {
        return ENTRIES;
    }
}
