package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Whether the legacy API token handed to the app was empty or present.
 */
public enum OAuthLegacyApiTokenReceivedType {
    EMPTY_API_TOKEN_RECEIVED,
    API_TOKEN_RECEIVED;

    public static EnumEntries<OAuthLegacyApiTokenReceivedType> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<OAuthLegacyApiTokenReceivedType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
