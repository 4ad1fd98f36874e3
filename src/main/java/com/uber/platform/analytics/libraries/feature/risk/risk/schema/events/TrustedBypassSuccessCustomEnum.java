/*
 * A single-constant enum. The constant holds a fixed identifier string that getString returns, and
 * getEntries returns a list of constants built once at class load.
 */
package com.uber.platform.analytics.libraries.feature.risk.risk.schema.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrustedBypassSuccessCustomEnum {
    ID_35F5F234_49EC("35f5f234-49ec");

    private final String string;

    /**
     * The list is built a single time from values(), which would otherwise copy the array on each
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public String getString() {
        return this.string;
    }

    private TrustedBypassSuccessCustomEnum(String str) {
        this.string = str;
    }

    public static EnumEntries<TrustedBypassSuccessCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
