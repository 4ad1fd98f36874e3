/*
 * Holds the one id string OAuthRequestAuthFailureV2Event reports as its uuid, fixed at
 * construction and exposed by getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthRequestAuthFailureV2Event.
 */
public enum OAuthRequestAuthFailureV2Enum {
    ID_DA402080_B7EA("da402080-b7ea");

    private final String string;

    OAuthRequestAuthFailureV2Enum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
