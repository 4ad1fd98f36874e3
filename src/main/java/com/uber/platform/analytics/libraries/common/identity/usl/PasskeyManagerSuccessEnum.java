/*
 * Holds the single id string that PasskeyManagerSuccessEvent returns from getUuid through
 * getString.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of PasskeyManagerSuccessEvent.
 */
public enum PasskeyManagerSuccessEnum {
    ID_9D30B742_B67F("9d30b742-b67f");

    private final String string;

    PasskeyManagerSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
