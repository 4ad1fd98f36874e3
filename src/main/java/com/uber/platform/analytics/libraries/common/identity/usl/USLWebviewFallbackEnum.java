/*
 * One event id constant. getString hands back the string stored when the constant was built.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of USLWebviewFallbackEvent.
 */
public enum USLWebviewFallbackEnum {
    ID_39003299_7B35("39003299-7b35");

    private final String string;

    USLWebviewFallbackEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
