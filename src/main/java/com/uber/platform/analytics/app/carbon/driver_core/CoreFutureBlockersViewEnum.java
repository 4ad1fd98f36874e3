/*
 * Single-constant enum whose constant holds a fixed string returned by getString, plus a Kotlin
 * EnumEntries list.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreFutureBlockersViewEnum {
    /**
     * Upper-casing the string and turning its hyphen into an underscore gives the constant name.
     */
    ID_7724C44D_E387("7724c44d-e387");

    private static final EnumEntries<CoreFutureBlockersViewEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreFutureBlockersViewEnum[]) values());
    private final String string;

    CoreFutureBlockersViewEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreFutureBlockersViewEnum> getEntries() {
        return ENTRIES;
    }
}
