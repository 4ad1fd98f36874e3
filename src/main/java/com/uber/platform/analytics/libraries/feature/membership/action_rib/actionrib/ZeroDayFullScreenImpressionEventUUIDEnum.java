/*
 * Single enum constant paired with one fixed string, read via getString; getEntries returns the
 * constant list built at class initialisation.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZeroDayFullScreenImpressionEventUUIDEnum {
    /**
     * Renaming this constant leaves getString unchanged, since the string is passed separately;
     * only name() and valueOf lookups would change.
     */
    ID_96932289_C2E0("96932289-c2e0");

    private static final EnumEntries<ZeroDayFullScreenImpressionEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    ZeroDayFullScreenImpressionEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<ZeroDayFullScreenImpressionEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
