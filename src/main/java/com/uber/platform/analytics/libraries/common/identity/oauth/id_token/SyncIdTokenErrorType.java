/*
 * Eleven failure kinds for an id token sync, split into network, server status, client save and
 * unknown cases; SyncIdTokenEventPayload writes the chosen name under errorType, and getEntries
 * lists all eleven.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth.id_token;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncIdTokenErrorType {
    NETWORK_ERROR, SERVER_BAD_REQUEST, SERVER_UNAUTHORIZED, SERVER_FORBIDDEN, SERVER_NOT_FOUND,
    SERVER_RATE_LIMITED, SERVER_INTERNAL_SERVER_ERROR, SERVER_UNKNOWN, SERVER_INVALID_RESPONSE,
    CLIENT_SAVE_ERROR, UNKNOWN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<SyncIdTokenErrorType> getEntries() {
        return ENTRIES;
    }
}
