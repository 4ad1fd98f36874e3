/*
 * Lists the states a promotion can be in, from UNKNOWN through DISABLED, and exposes them as a
 * Kotlin EnumEntries list. It has no adapter annotation, so its JSON form depends on the Gson
 * configuration.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PromotionState {
    UNKNOWN,
    NONE_AVAILABLE,
    AVAILABLE,
    SELECTED_NOT_APPLIED,
    SELECTED_AND_APPLIED,
    DISABLED;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries((Enum[]) values());
    }

    public static EnumEntries<PromotionState> getEntries() {
        return PromotionState.entries;
    }
}
