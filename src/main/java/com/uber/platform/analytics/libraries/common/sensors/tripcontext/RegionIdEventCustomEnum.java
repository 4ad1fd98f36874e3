/*
 * Single-constant enum holding a fixed identifier string for region id event analytics, which
 * callers read through getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegionIdEventCustomEnum {
    ID_A097C0FB_57FC("a097c0fb-57fc");

    /**
     * Filled from the constant's constructor argument and final thereafter.
     */
    private final String string;

    public static EnumEntries<RegionIdEventCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    RegionIdEventCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the identifier string exactly as stored.
     */
    public String getString() {
        return this.string;
    }
}
