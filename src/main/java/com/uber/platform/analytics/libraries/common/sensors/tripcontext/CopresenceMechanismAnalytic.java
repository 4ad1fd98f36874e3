/*
 * Two-value enum naming the copresence mechanism, IBEACON or ULTRASOUND.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceMechanismAnalytic {
    IBEACON,
    ULTRASOUND;

    public static EnumEntries<CopresenceMechanismAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Made from values() once, so it lists both constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
