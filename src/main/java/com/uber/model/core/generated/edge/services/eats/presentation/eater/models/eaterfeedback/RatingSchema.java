/*
 * Lists the rating input styles a payload's schema field can name, with UNKNOWN among them.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RatingSchema {
    FIVE_STARS,
    TWO_THUMBS,
    TAG,
    COMMENT,
    UNKNOWN,
    CUSTOM_TAG,
    SUPERFAN_COMMENT;

    /**
     * Built once from values(), so getEntries returns the same instance, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<RatingSchema> getEntries() {
        return $ENTRIES;
    }
}
