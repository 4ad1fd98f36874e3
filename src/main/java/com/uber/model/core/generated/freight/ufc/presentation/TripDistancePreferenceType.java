/*
 * Enumerates trip distance preference categories in a fixed declaration order. getEntries returns
 * the single EnumEntries view that is built from values() when the class initializes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripDistancePreferenceType {
    NO_PREFERENCE,
    LOCAL,
    SHORTHAUL,
    LONGHAUL,
    MEDIUMHAUL,
    TWEENERHAUL,
    EXTRALONGHAUL;

    private static final EnumEntries<TripDistancePreferenceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TripDistancePreferenceType> getEntries() {
        return $ENTRIES;
    }
}
