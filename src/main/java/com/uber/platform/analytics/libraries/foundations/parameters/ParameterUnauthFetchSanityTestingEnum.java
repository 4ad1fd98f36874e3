/*
 * Defines one constant carrying a fixed identifier string. getString returns it unchanged, and
 * getEntries returns a list holding that constant.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParameterUnauthFetchSanityTestingEnum {
    ID_716A8207_B663("716a8207-b663");

    /**
     * Wrapped once from values() at class initialization, so repeated getEntries calls share this
     * list instead of copying the array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    ParameterUnauthFetchSanityTestingEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<ParameterUnauthFetchSanityTestingEnum> getEntries() {
        return $ENTRIES;
    }
}
