/*
 * Single-constant enum tying a fixed identifier string to copresence start-advertising
 * applicability analytics, so callers pass a typed value and get the text from getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceStartAdvertisingApplicabilityEnum {
    ID_0B754992_6067("0b754992-6067");

    /**
     * Assigned from the constant's constructor argument and final, so the constant keeps one
     * string for its lifetime.
     */
    private final String string;

    public static EnumEntries<CopresenceStartAdvertisingApplicabilityEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    CopresenceStartAdvertisingApplicabilityEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the stored identifier string as it was set.
     */
    public String getString() {
        return this.string;
    }
}
