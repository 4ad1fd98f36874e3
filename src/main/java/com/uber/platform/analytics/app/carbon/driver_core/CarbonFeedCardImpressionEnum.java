/*
 * Enum of three constants, each bound to a fixed string returned by getString, with all three also
 * listed through getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarbonFeedCardImpressionEnum {
    /**
     * Constant names repeat their strings upper-cased with hyphens as underscores, so
     * ID_A3DB9B57_9554 maps to "a3db9b57-9554".
     */
    ID_A3DB9B57_9554("a3db9b57-9554"),
    ID_778D62C9_7C33("778d62c9-7c33"),
    ID_9E152641_182C("9e152641-182c");

    private static final EnumEntries<CarbonFeedCardImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((CarbonFeedCardImpressionEnum[]) values());
    private final String string;

    CarbonFeedCardImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CarbonFeedCardImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
