/*
 * Single event id whose string DAFFStateChangedEvent.getUuid returns through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows;

/**
 * Event ids of DAFFStateChangedEvent.
 */
public enum DAFFStateChangedEnum {
    ID_882D3E13_6F78("882d3e13-6f78");

    private final String string;

    DAFFStateChangedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
