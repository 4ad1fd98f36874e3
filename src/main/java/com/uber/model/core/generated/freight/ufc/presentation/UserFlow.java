package com.uber.model.core.generated.freight.ufc.presentation;

import kotlinenums.EnumEntries;
import kotlinenums.EnumEntriesFactory;

public enum UserFlow {
    UNKNOWN,
    LAUNCH;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries((Enum[]) values());

    public static EnumEntries<UserFlow> getEntries() {
        return $ENTRIES;
    }
}
