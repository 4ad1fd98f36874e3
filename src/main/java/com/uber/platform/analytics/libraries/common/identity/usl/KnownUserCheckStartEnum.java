/*
 * Stores the one id string KnownUserCheckStartEvent returns from getUuid; the constructor sets it
 * and getString reads it.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of KnownUserCheckStartEvent.
 */
public enum KnownUserCheckStartEnum {
    ID_DAE87D50_F717("dae87d50-f717");

    private final String string;

    KnownUserCheckStartEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
