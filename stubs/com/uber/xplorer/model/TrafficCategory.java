// Stand-in for the navigation engine's traffic category of a route stretch (the native engine is not rebuilt here).
package com.uber.xplorer.model;

public enum TrafficCategory {
    LOW_TRAFFIC,
    MEDIUM_TRAFFIC,
    HEAVY_TRAFFIC,
    UNAVAILABLE_TRAFFIC,
    UNKNOWN
}
