/*
 * Enumerates the notice message kinds, with UNKNOWN first, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NoticeMessageType {
    UNKNOWN,
    RETURN_EMPTY_TRAILER,
    R2,
    R3,
    R4;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<NoticeMessageType> getEntries() {
        return $ENTRIES;
    }
}
