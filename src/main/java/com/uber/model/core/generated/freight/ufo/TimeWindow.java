/*
 * Ten time windows whose ordinals follow declaration only: EARLY_MORNING is 5 and LATE_MORNING 6,
 * both after LATE_NIGHT at 4 and far from MORNING at 1.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeWindow {
    UNKNOWN,
    MORNING,
    AFTERNOON,
    EVENING,
    LATE_NIGHT,
    EARLY_MORNING,
    LATE_MORNING,
    NIGHT,
    UNUSED_8,
    UNUSED_9;

    public static EnumEntries<TimeWindow> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) TimeWindow.values());
}
