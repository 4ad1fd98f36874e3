package com.uber.model.core.generated.freight.ufc.presentation;

import bnd.a_2;
import bnd.b_2;

public enum TrailerNumberVerifyType {
    UNKNOWN,
    TRAILER_NUMBER_MATCHED,
    TRAILER_NUMBER_NOT_MATCHED,
    TRAILER_NUMBER_ALREADY_IN_USE;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<TrailerNumberVerifyType> getEntries() {
        return $ENTRIES;
    }
}
