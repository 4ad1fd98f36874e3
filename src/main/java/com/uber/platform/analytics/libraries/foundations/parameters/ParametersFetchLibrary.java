package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * Only two values exist, and HTTP is ordinal 0.
 */
public enum ParametersFetchLibrary {
    HTTP,
    GRPC;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParametersFetchLibrary> getEntries() {
        return $ENTRIES;
    }
}
