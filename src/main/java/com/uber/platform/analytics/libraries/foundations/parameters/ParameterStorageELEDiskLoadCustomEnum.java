package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * The name encodes its string: uppercased, with hyphens as underscores.
 */
public enum ParameterStorageELEDiskLoadCustomEnum {
    ID_DCFB4F99_2701("dcfb4f99-2701");

    /**
     * Initialized once from values() and reused by every getEntries call.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());
    private final String string;

    ParameterStorageELEDiskLoadCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<ParameterStorageELEDiskLoadCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
