package com.uber.model.core.generated.finprod.rewardseligibility.thrift;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

/**
 * The adapter reads unmatched strings as INTERNAL_SERVER_ERROR, so that constant must stay
 * defined.
 */
@GsonSerializable(ServerErrorCause_GsonTypeAdapter.class)
public enum ServerErrorCause {
    INTERNAL_SERVER_ERROR,
    NOT_IMPLEMENTED,
    SERVICE_UNAVAILABLE,
    BAD_REQUEST,
    RETRYABLE_ERROR;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ServerErrorCause> getEntries() {
        return $ENTRIES;
    }
}
