/*
 * Seven journey states, FIRST_TIME_EXPERIENCE at ordinal 1 and COMPLETED_TUTORIAL at 2, with
 * getEntries returning a list built once when the class initializes.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * User Journey States.
 */
public enum UserJourneyState {
    UNKNOWN,
    FIRST_TIME_EXPERIENCE,
    COMPLETED_TUTORIAL,
    R4,
    R5,
    R6,
    R7;

    public static EnumEntries<UserJourneyState> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) UserJourneyState.values());
}
