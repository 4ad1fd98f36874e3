/*
 * Holds a single constant paired with a fixed string that getString returns, while getEntries
 * exposes the constants as a list in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.healthline.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BazEnum {
    ID_4AFB3C9B_ABCG("4afb3c9b-abcg");
    
    private static final EnumEntries<BazEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final and set only by the constructor, so each constant's string is fixed once the class
     * initializes.
     */
    private final String string;

    private BazEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BazEnum> getEntries() {
        return $ENTRIES;
    }
}
