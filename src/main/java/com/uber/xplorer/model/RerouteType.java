package com.uber.xplorer.model;

import app.incident.RerouteType2;

/**
 *  This enum defines the types of reroutes.
 */
public enum RerouteType {
    TRAFFIC_BASED,
    INCIDENT_BASED,
    CLOSURE_BASED;

    /**
     * Maps this reroute type to the corresponding {@link RerouteType2} value.
     * @return RouteInjectReason corresponding to this push_type
     */
    public RerouteType2 toRouteInjectReason() {
        switch (this) {
            case TRAFFIC_BASED:
                return RerouteType2.TRAFFIC_BASED_REROUTE;
            case CLOSURE_BASED:
                return RerouteType2.CLOSURE_BASED_REROUTE;
            case INCIDENT_BASED:
                return RerouteType2.INCIDENT_BASED_REROUTE;
            // Unreachable for the three current constants; a constant added without its own case
            // throws IllegalStateException here at call time.
            default:
                throw new IllegalStateException("Invalid push Type : " + this);
        }
    }


}
