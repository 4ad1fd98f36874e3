/*
 * Single id constant. getString returns the string stored at construction, and the remote logout
 * success event uses it as its uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSORemoteLogoutSuccessEvent.
 */
public enum SSORemoteLogoutSuccessEnum {
    ID_66A9AC9B_59F2("66a9ac9b-59f2");

    private final String string;

    SSORemoteLogoutSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
