/*
 * Lists three route display modes and keeps a Kotlin EnumEntries list built from values().
 */
package com.zalrilix.android.nav;

public enum RouteDisplayMode {
    ONLY,
    WITH_LOCATION,
    WITH_LOCATION_AND_ROUTE;

    private static final kotlin.enums.EnumEntries<RouteDisplayMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
