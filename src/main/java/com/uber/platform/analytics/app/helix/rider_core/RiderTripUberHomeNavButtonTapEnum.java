/*
 * A single enum constant wrapping a literal string, with getString to read it and getEntries to
 * return the cached constant list.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripUberHomeNavButtonTapEnum {
    ID_94528BDC_88F7("94528bdc-88f7"),
    ;

    /**
     * Reused across calls, avoiding the array copy that values() makes each time.
     */
    private static final EnumEntries<RiderTripUberHomeNavButtonTapEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RiderTripUberHomeNavButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RiderTripUberHomeNavButtonTapEnum> getEntries() {
        return ENTRIES;
    }
}
