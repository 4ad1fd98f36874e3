/*
 * Three-value enum naming the kind of store a location cache uses: in memory, proto store or
 * key-value store.
 */
package com.uber.platform.analytics.libraries.common.sensors.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationCacheStoreAnalytic {
    IN_MEMORY,
    SIMPLE_PROTO_STORE,
    KEY_VALUE_STORE;

    public static EnumEntries<LocationCacheStoreAnalytic> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() once; its order matches the constants' declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
