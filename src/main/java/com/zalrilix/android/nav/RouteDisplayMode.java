package com.zalrilix.android.nav;

public enum RouteDisplayMode {
    ONLY,
    WITH_LOCATION,
    WITH_LOCATION_AND_ROUTE;

    /**
     * Built once from values(), in declaration order.
     */
    private static final bnd.a_2 entries = bnd.b_2.a(values());
}
