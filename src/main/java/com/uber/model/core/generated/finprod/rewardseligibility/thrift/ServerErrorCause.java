/*
 * Lists the causes a server error can report; the GsonSerializable annotation ties this enum to
 * ServerErrorCause_GsonTypeAdapter for JSON conversion.
 */
package com.uber.model.core.generated.finprod.rewardseligibility.thrift;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ServerErrorCause_GsonTypeAdapter.class)
public enum ServerErrorCause {
    INTERNAL_SERVER_ERROR,
    NOT_IMPLEMENTED,
    SERVICE_UNAVAILABLE,
    BAD_REQUEST,
    RETRYABLE_ERROR;

    /**
     * Built once at class load from values(), and the same instance is returned by every
     * getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ServerErrorCause> getEntries() {
        return $ENTRIES;
    }
}
