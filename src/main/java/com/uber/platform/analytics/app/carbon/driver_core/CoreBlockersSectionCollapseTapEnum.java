/*
 * Single-constant enum whose constant carries a fixed string returned by getString, with
 * getEntries offering a Kotlin list of constants.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoreBlockersSectionCollapseTapEnum {
    /**
     * The constant name is its string upper-cased with the hyphen replaced by an underscore.
     */
    ID_06CD2912_2880("06cd2912-2880");

    private static final EnumEntries<CoreBlockersSectionCollapseTapEnum> ENTRIES = EnumEntriesKt.enumEntries((CoreBlockersSectionCollapseTapEnum[]) values());
    private final String string;

    CoreBlockersSectionCollapseTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CoreBlockersSectionCollapseTapEnum> getEntries() {
        return ENTRIES;
    }
}
