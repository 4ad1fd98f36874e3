package com.uber.model.core.generated.freight.ufc.presentation;

import bnd.a_2;
import bnd.b_2;

public enum TenderDispatchDecisionType {
    UNKNOWN,
    ACCEPT,
    REJECT;

    /**
     * Built once from values(), so getEntries returns the same instance every time, in declaration
     * order.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<TenderDispatchDecisionType> getEntries() {
        return $ENTRIES;
    }
}
