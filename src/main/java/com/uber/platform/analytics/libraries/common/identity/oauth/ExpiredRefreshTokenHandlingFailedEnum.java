/*
 * Single id constant. Its string, read through getString, is what
 * ExpiredRefreshTokenHandlingFailedEvent.getUuid returns.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of ExpiredRefreshTokenHandlingFailedEvent.
 */
public enum ExpiredRefreshTokenHandlingFailedEnum {
    ID_75B5B636_8CEE("75b5b636-8cee");

    private final String string;

    ExpiredRefreshTokenHandlingFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
