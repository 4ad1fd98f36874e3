package com.uber.model.core.generated.rtapi.services.scheduledrides;

import bnd.a_2;
import bnd.b_2;

public enum TimeAndLocationType {
    NOT_SET,
    PICKUP,
    DROPOFF;

    /**
     * Built once, at class initialization, from values().
     */
    private static final a_2 entries = b_2.a((Enum[]) values());

    public static a_2<TimeAndLocationType> getEntries() {
        return entries;
    }
}
