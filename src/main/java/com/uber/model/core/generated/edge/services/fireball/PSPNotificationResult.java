/*
 * Enum whose ENTRIES list is built once from values(), so getEntries returns one shared list in
 * declaration order. Moving a constant changes both its ordinal and its list position.
 */
package com.uber.model.core.generated.edge.services.fireball;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PSPNotificationResult {
    SUCCEEDED,
    FAILED,
    REVOKED,
    EXTENDED,
    PLACEHOLDER_3,
    PLACEHOLDER_4,
    PLACEHOLDER_5,
    PLACEHOLDER_6;
    
    private static final EnumEntries<PSPNotificationResult> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PSPNotificationResult> getEntries() {
        return ENTRIES;
    }
}
