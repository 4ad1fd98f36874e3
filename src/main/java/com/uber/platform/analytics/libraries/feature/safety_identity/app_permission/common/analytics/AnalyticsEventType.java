package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.common.analytics;

import bnd.a_2;
import bnd.b_2;

/**
 * Filled once from values(), so entries follow the constant order declared below.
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
