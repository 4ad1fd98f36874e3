/*
 * Single event id whose string DAFFSucceededEvent.getUuid returns through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows;

/**
 * Event ids of DAFFSucceededEvent.
 */
public enum DAFFSucceededEnum {
    ID_6F5C1F88_A53A("6f5c1f88-a53a");

    private final String string;

    DAFFSucceededEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
