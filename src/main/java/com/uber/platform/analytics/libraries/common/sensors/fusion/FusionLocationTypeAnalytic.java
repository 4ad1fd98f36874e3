/*
 * Two-constant enum naming which location type a fusion analytic describes, INPUT_FLP_RAW or
 * OUTPUT_USM.
 */
package com.uber.platform.analytics.libraries.common.sensors.fusion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FusionLocationTypeAnalytic {
    INPUT_FLP_RAW,
    OUTPUT_USM;

    public static EnumEntries<FusionLocationTypeAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Declaration order above fixes each ordinal and the order of the list getEntries returns.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
