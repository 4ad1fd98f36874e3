/*
 * Enumerates three consent types, DEFAULT_TYPE, TURKEY and SOUTH_KOREA, holding no data;
 * getEntries returns them in declaration order.
 */
package com.uber.platform.analytics.app.helix.rider_marketing_consent.libraries.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarketingConsentType {
    DEFAULT_TYPE,
    TURKEY,
    SOUTH_KOREA;

    public static EnumEntries<MarketingConsentType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<MarketingConsentType> ENTRIES = EnumEntriesKt.enumEntries(values());
};
