/*
 * A one-constant enum that pairs its sole value with a fixed identifier string and exposes that
 * string through getString.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterAccesssInstrumentationEnum {
    ID_6016136D_0586("6016136d-0586");

    /**
     * Filled once from values() during class initialization, so all callers of getEntries share
     * this list rather than getting a fresh array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterAccesssInstrumentationEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterAccesssInstrumentationEnum> getEntries() {
        return $ENTRIES;
    }
}
