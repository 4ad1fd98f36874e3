/*
 * Declares the two constants POLL and PUSH; getEntries hands back one shared EnumEntries list
 * created from values() when the class initializes.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppMessageReceptionType {
    POLL,
    PUSH;

    private static final EnumEntries<AppMessageReceptionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppMessageReceptionType> getEntries() {
        return $ENTRIES;
    }
}
