/*
 * Single event id for IdentityDeeplinkEvent, whose getUuid returns the string kept here and read
 * through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of IdentityDeeplinkEvent.
 */
public enum IdentityDeeplinkEnum {
    ID_D917875E_7C2A("d917875e-7c2a");

    private final String string;

    IdentityDeeplinkEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
