/*
 * Single-constant enum whose constructor stores an identifier string that getString returns;
 * getEntries returns the constant list built once at class initialization.
 */
package com.uber.platform.analytics.app.helix.rider_marketing_consent.libraries.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderMarketingConsentMTCResponseCustomEnum {
    ID_7DED4670_DAAC("7ded4670-daac");

    public static EnumEntries<RiderMarketingConsentMTCResponseCustomEnum> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<RiderMarketingConsentMTCResponseCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Final, so each constant's string cannot change after the constructor runs.
     */
    private final String string;

    RiderMarketingConsentMTCResponseCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
