package com.uber.platform.analytics.libraries.foundations.parameters;

import bnd.a_2;
import bnd.b_2;

/**
 * The declaration order fixes ordinals and entry order; AUTHENTICATED is ordinal 0.
 */
public enum ParametersFetchEndpoint {
    AUTHENTICATED,
    UNAUTHENTICATED,
    PRIORITIZED_AUTHENTICATED,
    PRIORITIZED_AUTHENTICATED_SERIAL;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ParametersFetchEndpoint> getEntries() {
        return $ENTRIES;
    }
}
