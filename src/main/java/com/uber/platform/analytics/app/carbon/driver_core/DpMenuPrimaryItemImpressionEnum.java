/*
 * Enum of one constant bound to a fixed string, read by getString, plus a Kotlin EnumEntries list
 * cached when the class loads.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DpMenuPrimaryItemImpressionEnum {
    /**
     * The name is its string upper-cased with the hyphen replaced by an underscore.
     */
    ID_E5AD0AD0_7C1E("e5ad0ad0-7c1e");

    private static final EnumEntries<DpMenuPrimaryItemImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((DpMenuPrimaryItemImpressionEnum[]) values());
    private final String string;

    DpMenuPrimaryItemImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DpMenuPrimaryItemImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
