/*
 * Only UPLOAD is declared, so the EnumEntries list cached from values() and returned by getEntries
 * holds one element.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentItemAction {
    UPLOAD;

    private static final EnumEntries<DocumentItemAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentItemAction> getEntries() {
        return $ENTRIES;
    }
}
