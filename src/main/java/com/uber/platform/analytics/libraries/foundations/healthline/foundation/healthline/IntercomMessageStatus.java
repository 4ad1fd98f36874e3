/*
 * Lists six message status constants without extra fields, and getEntries returns them in
 * declaration order as a Kotlin EnumEntries list built once at class load.
 */
package com.uber.platform.analytics.libraries.foundations.healthline.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IntercomMessageStatus {
    DELIVERED,
    READ,
    SENDING,
    SENDING_FAILURE,
    SENDING_SUCCESS,
    UNKNOWN;
    private static final EnumEntries<IntercomMessageStatus> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<IntercomMessageStatus> getEntries() {
        return $ENTRIES;
    }
}
