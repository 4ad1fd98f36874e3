/*
 * Two-value enum of SUCCESS and FAILURE without fields; getEntries exposes both, in declaration
 * order, through one shared list.
 */
package com.uber.platform.analytics.app.helix.rider_marketing_consent.libraries.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RiderMarketingConsentMTCResponseStatus {
    SUCCESS,
    FAILURE;

    public static EnumEntries<RiderMarketingConsentMTCResponseStatus> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<RiderMarketingConsentMTCResponseStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
};
