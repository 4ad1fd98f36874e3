/*
 * Declares three constants and returns them through getEntries as one EnumEntries list, fixed at
 * class load in the order written.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PostBookAction {
    VIEW_RELOADS,
    POST_MY_TRUCK,
    BOOK_ANOTHER_LOAD;

    private static final EnumEntries<PostBookAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PostBookAction> getEntries() {
        return $ENTRIES;
    }
}
