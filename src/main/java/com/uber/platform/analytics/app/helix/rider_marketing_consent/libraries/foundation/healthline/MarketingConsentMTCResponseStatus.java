/*
 * Two-value status enum, SUCCESS or FAILURE, with no fields; getEntries returns both in that order
 * from a list built once.
 */
package com.uber.platform.analytics.app.helix.rider_marketing_consent.libraries.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarketingConsentMTCResponseStatus {
    SUCCESS,
    FAILURE;

    public static EnumEntries<MarketingConsentMTCResponseStatus> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<MarketingConsentMTCResponseStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
};
