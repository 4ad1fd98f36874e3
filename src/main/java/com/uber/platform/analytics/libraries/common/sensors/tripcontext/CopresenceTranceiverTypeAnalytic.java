/*
 * Two-value enum with the constants TX and RX, used as the transceiver type in copresence
 * analytics.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceTranceiverTypeAnalytic {
    TX,
    RX;

    public static EnumEntries<CopresenceTranceiverTypeAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so TX precedes RX here and in ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
