package com.uber.model.core.generated.finprod.rewardseligibility.thrift;

import bnd.a_2;
import bnd.b_2;

public enum ServerErrorCode {
    SERVER_ERROR;

    /**
     * Built once from values(); getEntries returns this same instance.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ServerErrorCode> getEntries() {
        return $ENTRIES;
    }
}
