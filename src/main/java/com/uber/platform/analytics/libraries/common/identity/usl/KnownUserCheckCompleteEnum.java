/*
 * Keeps the one id string that KnownUserCheckCompleteEvent.getUuid returns through getString; the
 * constructor stores it unchanged.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of KnownUserCheckCompleteEvent.
 */
public enum KnownUserCheckCompleteEnum {
    ID_623D0005_970C("623d0005-970c");

    private final String string;

    KnownUserCheckCompleteEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
