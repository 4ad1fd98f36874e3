package com.uber.rib.core;

/** Holds a route owner. */
public final class RouteHolder {
    /**
     * Stored but not exposed by this class.
     */
    private final RouteHolderOwner route;

    public RouteHolder(RouteHolderOwner route) {
        this.route = route;
    }

    /** RouteHolderOwner interface */
    public interface RouteHolderOwner {}
}
