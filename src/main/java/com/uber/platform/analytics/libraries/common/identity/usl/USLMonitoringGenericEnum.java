/*
 * Holds the one event id of the generic monitoring event; USLMonitoringGenericEvent reports its
 * getString text as its uuid, and getEntries lists the single constant.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of USLFailedEvent.
 */
public enum USLMonitoringGenericEnum {
    ID_BE706D71_7506("be706d71-7506");

    public static EnumEntries<USLMonitoringGenericEnum> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<USLMonitoringGenericEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    USLMonitoringGenericEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
