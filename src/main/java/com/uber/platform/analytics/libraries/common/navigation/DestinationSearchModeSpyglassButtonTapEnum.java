/*
 * Pairs one constant with the string given at declaration; getString reads it, and getEntries
 * returns a list holding just that constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationSearchModeSpyglassButtonTapEnum {
    ID_1DB57564_84C1("1db57564-84c1");
    
    /**
     * Built once, so repeated getEntries calls share one list.
     */
    private static final EnumEntries<DestinationSearchModeSpyglassButtonTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    DestinationSearchModeSpyglassButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DestinationSearchModeSpyglassButtonTapEnum> getEntries() {
        return ENTRIES;
    }
}
