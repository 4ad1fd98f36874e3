/*
 * Six constants with UNKNOWN first at ordinal zero; getEntries returns them from a cached
 * EnumEntries list, so appending a card type keeps existing ordinals unchanged.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpsellCardType {
    UNKNOWN,
    WIDEN_SOURCE_RADIUS,
    SAVED_LANES,
    BUNDLE_PROTECTION_EDUCATION,
    SEARCH_LEVEL_URGENCY,
    LANE_SEARCH_EDUCATION;

    private static final EnumEntries<UpsellCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UpsellCardType> getEntries() {
        return $ENTRIES;
    }
}
