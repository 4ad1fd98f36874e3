package com.uber.model.core.generated.freight.ufc.presentation;

import bnd.a_2;
import bnd.b_2;

public enum DocumentStatus {
    UNKNOWN,
    MISSING,
    PROCESSING,
    APPROVED,
    REJECTED,
    ;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<DocumentStatus> getEntries() {
        return $ENTRIES;
    }
}
