/*
 * One-constant enum carrying a fixed string through its constructor and exposing its constants via
 * a cached EnumEntries list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreOnlineBlockerViewEnum {
    ID_5698843E_136A("5698843e-136a");

    private static final EnumEntries<CoreOnlineBlockerViewEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreOnlineBlockerViewEnum[]) values());
    private final String string;

    /**
     * The final field is set here once per constant, so getString always returns the declared
     * string.
     */
    CoreOnlineBlockerViewEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreOnlineBlockerViewEnum> getEntries() {
        return ENTRIES;
    }
}
