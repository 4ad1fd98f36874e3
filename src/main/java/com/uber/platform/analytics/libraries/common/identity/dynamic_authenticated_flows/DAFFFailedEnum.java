/*
 * Single event id whose string DAFFFailedEvent.getUuid returns through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows;

/**
 * Event ids of DAFFFailedEvent.
 */
public enum DAFFFailedEnum {
    ID_2430967B_EE7F("2430967b-ee7f");

    private final String string;

    DAFFFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
