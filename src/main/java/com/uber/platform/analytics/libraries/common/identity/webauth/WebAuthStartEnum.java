/*
 * WebAuthStartEvent.getUuid reads this constant's id string, which the constructor stores and
 * getString returns unchanged.
 */
package com.uber.platform.analytics.libraries.common.identity.webauth;

/**
 * Event ids of WebAuthStartEvent.
 */
public enum WebAuthStartEnum {
    ID_D7710DB7_5638("d7710db7-5638");

    private final String string;

    WebAuthStartEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
