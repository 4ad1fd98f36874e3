/*
 * Enum with one constant storing a fixed string, exposed by getString, and a cached Kotlin
 * EnumEntries list of its constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DpMenuSecondaryItemImpressionEnum {
    ID_A7592D92_9DE3("a7592d92-9de3");

    /**
     * Static fields initialize after the constant, so values() already contains it when this list
     * is built.
     */
    private static final EnumEntries<DpMenuSecondaryItemImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((DpMenuSecondaryItemImpressionEnum[]) values());
    private final String string;

    DpMenuSecondaryItemImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DpMenuSecondaryItemImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
