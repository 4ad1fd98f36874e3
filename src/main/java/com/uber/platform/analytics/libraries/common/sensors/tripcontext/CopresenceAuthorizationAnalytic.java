/*
 * Three-value enum for copresence authorization: NOT_DETERMINED, DENIED or AUTHORIZED.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceAuthorizationAnalytic {
    NOT_DETERMINED,
    DENIED,
    AUTHORIZED;

    public static EnumEntries<CopresenceAuthorizationAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Made from values() once; its order sets each ordinal and what getEntries returns.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
