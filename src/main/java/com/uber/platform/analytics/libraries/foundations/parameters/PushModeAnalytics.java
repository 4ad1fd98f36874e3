package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * PUSH_MODE_INVALID holds ordinal 0, ahead of PUSH_MODE_REPLACE.
 */
public enum PushModeAnalytics {
    PUSH_MODE_INVALID,
    PUSH_MODE_REPLACE;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<PushModeAnalytics> getEntries() {
        return $ENTRIES;
    }
}
