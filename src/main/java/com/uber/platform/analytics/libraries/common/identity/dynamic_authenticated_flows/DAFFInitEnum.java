/*
 * Single event id whose string DAFFInitEvent.getUuid returns through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows;

/**
 * Event ids of DAFFInitEvent.
 */
public enum DAFFInitEnum {
    ID_FC6B6E4A_B72A("fc6b6e4a-b72a");

    private final String string;

    DAFFInitEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
