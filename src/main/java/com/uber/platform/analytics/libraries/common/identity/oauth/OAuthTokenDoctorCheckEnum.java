/*
 * Holds the one id string OAuthTokenDoctorCheckEvent reports from getUuid, stored in a final field
 * set by the constructor.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthTokenDoctorCheckEvent.
 */
public enum OAuthTokenDoctorCheckEnum {
    ID_A31CA1DC_7CF5("a31ca1dc-7cf5");

    private final String string;

    OAuthTokenDoctorCheckEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
