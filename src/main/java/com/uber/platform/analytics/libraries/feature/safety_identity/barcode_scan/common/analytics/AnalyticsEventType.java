package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.common.analytics;

import bnd.a_2;
import bnd.b_2;

/**
 * Entries come from values() once, so they keep this declaration order of the constants.
 */
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM,
    SCROLL;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2<AnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
