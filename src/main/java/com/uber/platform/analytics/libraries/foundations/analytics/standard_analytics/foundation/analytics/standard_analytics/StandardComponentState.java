/*
 * Three component states, selected, enabled and disabled, offered as constants and as one list in
 * declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StandardComponentState {
    SELECTED,
    ENABLED,
    DISABLED;

    /**
     * Built once from values(); reordering the constants changes both this list's order and each
     * constant's ordinal().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<StandardComponentState> getEntries() {
        return $ENTRIES;
    }
}
