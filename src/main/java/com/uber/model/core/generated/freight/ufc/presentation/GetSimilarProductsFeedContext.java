/*
 * Lists the contexts a similar-products feed request can carry, and exposes them as a Kotlin
 * EnumEntries built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GetSimilarProductsFeedContext {
    UNKNOWN,
    LOST_BID,
    CANCELED,
    R1,
    R2,
    R3,
    R4;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<GetSimilarProductsFeedContext> getEntries() {
        return $ENTRIES;
    }
}
