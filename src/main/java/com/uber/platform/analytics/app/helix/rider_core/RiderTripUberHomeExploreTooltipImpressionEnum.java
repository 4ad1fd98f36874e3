/*
 * Declares one constant bound to a string, which getString returns unchanged, and caches the
 * constants in an entries list served by getEntries.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderTripUberHomeExploreTooltipImpressionEnum {
    /**
     * Renaming the constant leaves its string untouched, as the two are separate literals.
     */
    ID_9DBD678A_C50A("9dbd678a-c50a"),
    ;

    private static final EnumEntries<RiderTripUberHomeExploreTooltipImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RiderTripUberHomeExploreTooltipImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RiderTripUberHomeExploreTooltipImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
