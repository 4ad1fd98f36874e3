package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * NOT_DETERMINED is ordinal 0, DENIED is 1 and AUTHORIZED is 2.
 */
public enum CopresenceAuthorizationAnalytic {
    NOT_DETERMINED,
    DENIED,
    AUTHORIZED;

    public static EnumEntries<CopresenceAuthorizationAnalytic> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create((Enum[]) values());
}
