/*
 * Enum with one constant that keeps a fixed identifier string, returned by getString; getEntries
 * offers the constants as a list.
 */
package com.uber.platform.analytics.app.helix.rider_marketing_consent.libraries.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarketingConsentMTCResponseCustomEnum {
    ID_5FBE90CF_72BA("5fbe90cf-72ba");

    public static EnumEntries<MarketingConsentMTCResponseCustomEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Initialized after the constant, so values() already contains it when the list is built.
     */
    private final static EnumEntries<MarketingConsentMTCResponseCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    MarketingConsentMTCResponseCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
