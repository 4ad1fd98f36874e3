/*
 * The only flow kind is REGISTRATION; PasskeyPayload always writes its name under flowType, and
 * getEntries returns the list built from values().
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of passkey flow a PasskeyPayload reports.
 */
public enum PasskeyFlowType {
    REGISTRATION;

    public static EnumEntries<PasskeyFlowType> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<PasskeyFlowType> ENTRIES = EnumEntriesKt.enumEntries(values());
};
