/*
 * Supplies the single id string that OAuthRevokeTokenCallEvent returns from getUuid, kept final
 * and read via getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthRevokeTokenCallEvent.
 */
public enum OAuthRevokeTokenCallEnum {
    ID_E423BE0D_F46A("e423be0d-f46a");

    private final String string;

    OAuthRevokeTokenCallEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
