/*
 * Lists food preparation states in a fixed order. Ordinals follow declaration order, so
 * SENT_TO_KITCHEN is 0 and UNKNOWN is 6.
 */
package com.uber.model.core.generated.ue.types.ordercommon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FoodPreparationState {
    SENT_TO_KITCHEN,
    FOOD_READY,
    MARKED_NOT_READY,
    ACCEPTED,
    FOOD_PICKED_UP,
    FOOD_ARRIVING_NOW,
    UNKNOWN,
    PLACEHOLDER_5,
    PLACEHOLDER_6,
    PLACEHOLDER_7,
    PLACEHOLDER_8,
    PLACEHOLDER_9;

    /**
     * Built once from values() and keeps declaration order.
     */
    private static final EnumEntries<FoodPreparationState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FoodPreparationState> getEntries() {
        return $ENTRIES;
    }
}
