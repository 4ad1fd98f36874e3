/*
 * Names four outcomes (unknown, request received, success and failure), each paired with a
 * lowercase hyphenated string that getString returns. The string and the constant name are kept in
 * step by hand.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterOverrideBroadcastEnum {
    /**
     * Every string here is the constant name in lowercase with underscores changed to hyphens.
     * UNKNOWN comes first, so it has ordinal zero.
     */
    UNKNOWN("unknown"),
    PARAMETER_OVERRIDE_BROADCAST_REQUEST_RECEIVED("parameter-override-broadcast-request-received"),
    PARAMETER_OVERRIDE_BROADCAST_SUCCESS("parameter-override-broadcast-success"),
    PARAMETER_OVERRIDE_BROADCAST_FAILURE("parameter-override-broadcast-failure");

    /**
     * Built once from values(), so getEntries lists the four constants in the order declared
     * above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterOverrideBroadcastEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterOverrideBroadcastEnum> getEntries() {
        return $ENTRIES;
    }
}
