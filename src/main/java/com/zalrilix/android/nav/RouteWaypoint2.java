/*
 * Abstract waypoint with a location, a name and an optional NamedPlace. createWithName stores no
 * place, while createFromRoute keeps the place and takes its name, so passing a null place there
 * throws NullPointerException.
 */
package com.zalrilix.android.nav;

import androidx.annotation.Nullable;

import app.navigation.NamedPlace;

public abstract class RouteWaypoint2 {
    public abstract NavigationState2 getLocation();

    public abstract String getName();

    @Nullable
    public abstract NamedPlace getRoute();

    public static RouteWaypoint2 createWithName(NavigationState2 location, String name) {
        return new NavigationStateMetadata(location, name, null);
    }

    public static RouteWaypoint2 createFromRoute(NavigationState2 location, NamedPlace place) {
        return new NavigationStateMetadata(location, place.getName(), place);
    }
}
