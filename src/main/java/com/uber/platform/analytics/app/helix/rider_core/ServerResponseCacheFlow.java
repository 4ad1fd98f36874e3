/*
 * Enumerates five cache outcomes, with UNKNOWN as the first constant; getEntries returns them in
 * declaration order.
 */
package com.uber.platform.analytics.app.helix.rider_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerResponseCacheFlow {
    UNKNOWN,
    CACHE_CREATE,
    FRESH_CACHE_HIT,
    STALE_CACHE_HIT,
    CACHE_MISS;

    public static EnumEntries<ServerResponseCacheFlow> getEntries() {
        return ENTRIES;
    }

    /**
     * Created once from values(), after all five constants exist.
     */
    private static final EnumEntries<ServerResponseCacheFlow> ENTRIES = EnumEntriesKt.enumEntries(values());
};
