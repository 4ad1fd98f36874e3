/*
 * Single id constant. Its string, read through getString, is what
 * ExpiredRefreshTokenHandlingInitEvent.getUuid returns.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of ExpiredRefreshTokenHandlingInitEvent.
 */
public enum ExpiredRefreshTokenHandlingInitEnum {
    ID_B592FD15_4D8E("b592fd15-4d8e");

    private final String string;

    ExpiredRefreshTokenHandlingInitEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
