/*
 * Holds the one id string that SSORevokeTokenSuccessEvent reports from getUuid; the enum has a
 * single constant.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSORevokeTokenSuccessEvent.
 */
public enum SSORevokeTokenSuccessEnum {
    ID_67C8389A_30FC("67c8389a-30fc");

    private final String string;

    SSORevokeTokenSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
