/*
 * Lists the two user flows and exposes them through a Kotlin EnumEntries list built once from
 * values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserFlow {
    UNKNOWN,
    LAUNCH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<UserFlow> getEntries() {
        return $ENTRIES;
    }
}
