/*
 * One id constant whose string is set at construction and returned by getString as the remote
 * logout init event's uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSORemoteLogoutInitEvent.
 */
public enum SSORemoteLogoutInitEnum {
    ID_AE14C1FF_F68C("ae14c1ff-f68c");

    private final String string;

    SSORemoteLogoutInitEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
