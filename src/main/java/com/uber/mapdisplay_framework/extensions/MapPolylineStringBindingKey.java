package com.uber.mapdisplay_framework.extensions;

import bnd.a_2;
import bnd.b_2;

public enum MapPolylineStringBindingKey {
    ENCODED_POLYLINE;

    /**
     * Built once from values(), so every getEntries() call returns this same object.
     */
    private static final a_2 ENTRIES =
            b_2.a((Enum[]) values());

    public static a_2<MapPolylineStringBindingKey> getEntries() {
        return ENTRIES;
    }
}
