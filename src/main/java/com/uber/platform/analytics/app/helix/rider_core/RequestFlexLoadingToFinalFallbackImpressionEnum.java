/*
 * A single constant holding a string passed to its constructor; getString reads it and getEntries
 * returns the constant list built at class load.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestFlexLoadingToFinalFallbackImpressionEnum {
    ID_876156A9_86CA("876156a9-86ca"),
    ;

    /**
     * Wraps values() once instead of copying the array per call.
     */
    private static final EnumEntries<RequestFlexLoadingToFinalFallbackImpressionEnum> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    RequestFlexLoadingToFinalFallbackImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<RequestFlexLoadingToFinalFallbackImpressionEnum> getEntries() {
        return ENTRIES;
    }
}
