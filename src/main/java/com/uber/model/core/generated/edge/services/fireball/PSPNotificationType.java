/*
 * Enum whose getEntries hands back a single EnumEntries list created from values() at class load.
 * The list keeps declaration order, so inserting a constant shifts every later ordinal.
 */
package com.uber.model.core.generated.edge.services.fireball;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PSPNotificationType {
    CUSTOMER_AUTHORIZATION,
    PLACEHOLDER_2,
    PLACEHOLDER_3,
    PLACEHOLDER_4,
    PLACEHOLDER_5,
    PLACEHOLDER_6;
    
    private static final EnumEntries<PSPNotificationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PSPNotificationType> getEntries() {
        return ENTRIES;
    }
}
