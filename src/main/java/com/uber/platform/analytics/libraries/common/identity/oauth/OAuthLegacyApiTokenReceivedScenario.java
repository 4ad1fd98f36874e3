/*
 * Lists the four screens OAuthLegacyApiTokenReceivedPayload can report by name, with a list of
 * them cached once.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The sign-in screen the legacy API token came from.
 */
public enum OAuthLegacyApiTokenReceivedScenario {
    SIGN_UP,
    SIGN_IN,
    CHANGE_PASSWORD,
    ADD_PASSWORD;

    public static EnumEntries<OAuthLegacyApiTokenReceivedScenario> getEntries() {
        return ENTRIES;
    }

    /**
     * Runs after the constants exist, so values() holds all four.
     */
    private final static EnumEntries<OAuthLegacyApiTokenReceivedScenario> ENTRIES = EnumEntriesKt.enumEntries(values());
}
