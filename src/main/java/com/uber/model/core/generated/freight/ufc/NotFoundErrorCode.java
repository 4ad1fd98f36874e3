package com.uber.model.core.generated.freight.ufc;

import bnd.a_2;
import bnd.b_2;

import ny.c_2;

public enum NotFoundErrorCode {
    @c_2(a = "NotFoundError")
    NOT_FOUND_ERROR;
    
    /**
     * Computed once from values() at class load. getEntries hands out that same instance.
     */
    private static final a_2<NotFoundErrorCode> ENTRIES = b_2.a(values());
    
    public static a_2<NotFoundErrorCode> getEntries() {
        return ENTRIES;
    }
}
