/*
 * Single id constant. Its string, returned by getString, is what the remote logout error event
 * reports as its uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSORemoteLogoutErrorEvent.
 */
public enum SSORemoteLogoutErrorEnum {
    ID_3CB5820F_CEEF("3cb5820f-ceef");

    private final String string;

    SSORemoteLogoutErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
