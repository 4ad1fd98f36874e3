/*
 * MLProcessingCustomEvent.getUuid reads this constant's string, which the constructor stores and
 * getString returns without change.
 */
package com.uber.platform.analytics.libraries.common.ml;

/**
 * Event ids of MLProcessingCustomEvent.
 */
public enum MLProcessingCustomEnum {
    ID_363D6EDB_F232("363d6edb-f232");

    private final String string;

    MLProcessingCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
