/*
 * Four reroute kinds, one of which NavigationState.getRerouteType returns.
 */
package com.zalrilix.android.nav;

public enum RerouteType2 {
    TRAFFIC_BASED_REROUTING,
    TRAFFIC_CONGESTION,
    INCIDENT_BASED_REROUTING,
    CLOSURE_BASED_REROUTING;
}
