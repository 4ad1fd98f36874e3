package com.uber.model.core.generated.freight.ufc;

import bnd.a_2;
import bnd.b_2;

import ny.c_2;

public enum NotInDefinedRadiusErrorCode {
    @c_2(a = "NotInDefinedRadiusError")
    NOT_IN_DEFINED_RADIUS_ERROR;
    
    /**
     * Built once from values() during class initialisation. getEntries returns this same instance.
     */
    private static final a_2<NotInDefinedRadiusErrorCode> ENTRIES = b_2.a(values());
    
    public static a_2<NotInDefinedRadiusErrorCode> getEntries() {
        return ENTRIES;
    }
}
