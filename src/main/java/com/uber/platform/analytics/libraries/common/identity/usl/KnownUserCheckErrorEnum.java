/*
 * Keeps the single id string KnownUserCheckErrorEvent reports from getUuid, set by the constructor
 * and read through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of KnownUserCheckErrorEvent.
 */
public enum KnownUserCheckErrorEnum {
    ID_14E93132_BB29("14e93132-bb29");

    private final String string;

    KnownUserCheckErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
