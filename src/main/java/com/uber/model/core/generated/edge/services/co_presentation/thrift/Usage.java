/*
 * Enum of usage contexts read and written through Usage_GsonTypeAdapter. UNKNOWN is what that
 * adapter returns for any string it does not recognize. getEntries returns a cached Kotlin list of
 * all the constants.
 */
package com.uber.model.core.generated.edge.services.co_presentation.thrift;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(Usage_GsonTypeAdapter.class)
public enum Usage {
    UNKNOWN,
    ORDER_DETAIL_PAGE,
    HELP_HOME,
    REDISPATCHED_TRIP_DRIVER_PAGE,
    CONSUMER_REFUND,
    BANNER,
    HELP_HOME_PAGE,
    ALL_HELP_CATEGORIES;

    private static final EnumEntries<Usage> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<Usage> getEntries() {
        return $ENTRIES;
    }
}
