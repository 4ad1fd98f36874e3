/*
 * Lists three dispatch decision values, UNKNOWN, ACCEPT and REJECT, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfferDispatchDecisionType {
    UNKNOWN,
    ACCEPT,
    REJECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<OfferDispatchDecisionType> getEntries() {
        return $ENTRIES;
    }
}
