package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Step of a log-out that IdentityLogoutPayload reports: when it starts and when it completes.
 */
public enum IdentityLogoutState {
    START,
    COMPLETE;

    public static EnumEntries<IdentityLogoutState> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<IdentityLogoutState> ENTRIES = EnumEntriesKt.enumEntries(values());
};
