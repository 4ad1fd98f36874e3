package com.uber.model.core.generated.freight.ufc;

import bnd.a_2;
import bnd.b_2;

import ny.c_2;

public enum NotCompliantErrorCode {
    @c_2(a = "NotCompliantError")
    NOT_COMPLIANT_ERROR;
    
    /**
     * Built once from values() when the class loads. getEntries always returns this instance.
     */
    private static final a_2<NotCompliantErrorCode> ENTRIES = b_2.a(values());
    
    public static a_2<NotCompliantErrorCode> getEntries() {
        return ENTRIES;
    }
}
