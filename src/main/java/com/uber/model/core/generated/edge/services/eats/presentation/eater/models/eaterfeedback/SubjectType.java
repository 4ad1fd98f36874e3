/*
 * Names the kind of subject a tag section applies to, with UNKNOWN among the choices.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubjectType {
    COURIER,
    STORE,
    MARKETPLACE_SKU,
    UNKNOWN;

    /**
     * Built once from values(), so every call returns this one instance in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<SubjectType> getEntries() {
        return $ENTRIES;
    }
}
