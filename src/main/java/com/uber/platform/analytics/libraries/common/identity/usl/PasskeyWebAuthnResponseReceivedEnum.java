/*
 * Holds the one event id whose text PasskeyWebAuthnResponseReceivedEvent.getUuid reads through
 * getString, so editing that string changes the reported id.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of PasskeyWebAuthnResponseReceivedEvent.
 */
public enum PasskeyWebAuthnResponseReceivedEnum {
    ID_47E43F24_B177("47e43f24-b177");

    private final String string;

    PasskeyWebAuthnResponseReceivedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
