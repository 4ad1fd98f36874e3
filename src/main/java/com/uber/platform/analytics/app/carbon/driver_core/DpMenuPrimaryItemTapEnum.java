/*
 * One-constant enum carrying a fixed string for getString and a read-only Kotlin EnumEntries list
 * for getEntries.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DpMenuPrimaryItemTapEnum {
    ID_6C7EEAAD_7309("6c7eeaad-7309");

    /**
     * Created once from values(), so repeated getEntries calls share one single-element list.
     */
    private static final EnumEntries<DpMenuPrimaryItemTapEnum> ENTRIES = EnumEntriesKt.enumEntries((DpMenuPrimaryItemTapEnum[]) values());
    private final String string;

    DpMenuPrimaryItemTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DpMenuPrimaryItemTapEnum> getEntries() {
        return ENTRIES;
    }
}
