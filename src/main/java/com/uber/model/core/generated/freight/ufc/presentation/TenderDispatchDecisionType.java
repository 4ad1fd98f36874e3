/*
 * Lists three dispatch decision values, UNKNOWN, ACCEPT and REJECT, and exposes them as a Kotlin
 * EnumEntries list in declaration order.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TenderDispatchDecisionType {
    UNKNOWN,
    ACCEPT,
    REJECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TenderDispatchDecisionType> getEntries() {
        return $ENTRIES;
    }
}
