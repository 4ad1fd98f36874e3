/*
 * One event id constant. getString gives back the id string it was constructed with.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of UslErrorDisplayShownEvent.
 */
public enum UslErrorDisplayShownEnum {
    ID_8B645D5E_95E5("8b645d5e-95e5");

    private final String string;

    UslErrorDisplayShownEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
