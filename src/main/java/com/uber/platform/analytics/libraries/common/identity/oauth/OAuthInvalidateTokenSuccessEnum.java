/*
 * Supplies the one id string that OAuthInvalidateTokenSuccessEvent reports from getUuid, set when
 * the constant is created and never changed.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthInvalidateTokenSuccessEvent.
 */
public enum OAuthInvalidateTokenSuccessEnum {
    ID_9190C9CA_4B23("9190c9ca-4b23");

    private final String string;

    OAuthInvalidateTokenSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
