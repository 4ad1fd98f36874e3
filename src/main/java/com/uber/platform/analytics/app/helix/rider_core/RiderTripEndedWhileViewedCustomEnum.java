/*
 * One enum constant tied to a fixed string, exposed by getString, with a list of all constants
 * cached for getEntries.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripEndedWhileViewedCustomEnum {
    ID_26988F03_B930("26988f03-b930"),
    ;

    /**
     * Built from values() once rather than on each request.
     */
    private static final EnumEntries<RiderTripEndedWhileViewedCustomEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RiderTripEndedWhileViewedCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RiderTripEndedWhileViewedCustomEnum> getEntries() {
        return ENTRIES;
    }
}
