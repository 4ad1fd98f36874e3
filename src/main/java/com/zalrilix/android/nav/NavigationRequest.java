/*
 * Abstract route request whose subclasses supply an origin and a destination; route options,
 * locale and route callback may each be null.
 */
package com.zalrilix.android.nav;

import androidx.annotation.Nullable;

import provider.RouteCallback;

import java.util.Locale;

public abstract class NavigationRequest {
    // Abstract Methods ============================================================================

    public abstract OriginOptions getOrigin();

    public abstract DestinationOptions getDestination();

    @Nullable
    public abstract DistanceUnit2 getRouteOptions();

    @Nullable
    public abstract Locale getLocale();

    @Nullable
    public abstract RouteCallback getRouteCallback();
}
