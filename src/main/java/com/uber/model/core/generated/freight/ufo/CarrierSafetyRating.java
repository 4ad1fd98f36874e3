/*
 * Ten carrier safety ratings with UNKNOWN at ordinal 0; the entries list is built once at class
 * setup, so getEntries returns the same list on every call.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarrierSafetyRating {
    UNKNOWN,
    SATISFACTORY,
    NOT_RATED,
    CONDITIONAL,
    UNSATISFACTORY,
    R5,
    R6,
    R7,
    R8,
    R9;

    public static EnumEntries<CarrierSafetyRating> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) CarrierSafetyRating.values());
}
