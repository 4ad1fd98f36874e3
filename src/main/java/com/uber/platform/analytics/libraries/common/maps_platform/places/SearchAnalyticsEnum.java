/*
 * Wraps one constant and its fixed string, read through getString, with getEntries listing every
 * constant in declaration order.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchAnalyticsEnum {
    ID_853D16A2_8AEF("853d16a2-8aef");
    
    /**
     * values() copies its array on each call, so this list is made once and shared.
     */
    private static final EnumEntries<SearchAnalyticsEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    SearchAnalyticsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<SearchAnalyticsEnum> getEntries() {
        return ENTRIES;
    }
}
