/*
 * Holds one constant tied to a fixed identifier string for copresence advertiser device
 * applicability analytics, letting callers pass a typed value and read the text back through
 * getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceAdvertiserDeviceApplicabilityEnum {
    ID_1EB10907_EE77("1eb10907-ee77");

    /**
     * Assigned in the constructor from the constant's string argument and final, so it keeps that
     * value.
     */
    private final String string;

    public static EnumEntries<CopresenceAdvertiserDeviceApplicabilityEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    CopresenceAdvertiserDeviceApplicabilityEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the identifier string stored for the constant, without change.
     */
    public String getString() {
        return this.string;
    }
}
