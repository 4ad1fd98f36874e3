/*
 * Single constant with the id string PasskeyFailedEvent returns from getUuid via getString.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of PasskeyFailedEvent.
 */
public enum PasskeyFailedEnum {
    ID_22A667DF_3212("22a667df-3212");

    private final String string;

    PasskeyFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
