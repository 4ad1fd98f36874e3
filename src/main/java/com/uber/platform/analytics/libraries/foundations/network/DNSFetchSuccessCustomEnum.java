/*
 * Holds one constant with its fixed string; getString reads the string and getEntries returns a
 * list containing the constant.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DNSFetchSuccessCustomEnum {
    ID_EE9D52BD_ECB2("ee9d52bd-ecb2");
    
    private static final EnumEntries<DNSFetchSuccessCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Runs once for each constant while the enum class initializes.
     */
    private DNSFetchSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DNSFetchSuccessCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
