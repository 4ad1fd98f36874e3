/*
 * The one id string PasskeyManagerStartEvent hands out from getUuid, kept in a final field and
 * read through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of PasskeyManagerStartEvent.
 */
public enum PasskeyManagerStartEnum {
    ID_E294E79C_226F("e294e79c-226f");

    private final String string;

    PasskeyManagerStartEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
