/*
 * WebAuthSuccessEvent.getUuid reads this constant's id string, which the constructor stores once
 * and getString returns unchanged on every call.
 */
package com.uber.platform.analytics.libraries.common.identity.webauth;

/**
 * Event ids of WebAuthSuccessEvent.
 */
public enum WebAuthSuccessEnum {
    ID_B103DC7F_961F("b103dc7f-961f");

    private final String string;

    WebAuthSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
