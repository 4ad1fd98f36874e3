/*
 * Single id constant. Its string, read through getString, is what
 * ExpiredRefreshTokenHandlingSuccessEvent.getUuid returns.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of ExpiredRefreshTokenHandlingSuccessEvent.
 */
public enum ExpiredRefreshTokenHandlingSuccessEnum {
    ID_3363F31D_B124("3363f31d-b124");

    private final String string;

    ExpiredRefreshTokenHandlingSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
