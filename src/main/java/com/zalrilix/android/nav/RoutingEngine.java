/*
 * Routing engine choices, each carrying a string id; UNSET carries null.
 */
package com.zalrilix.android.nav;

public enum RoutingEngine {
    UNSET(null),
    GURAFU_TOMTOM("gurafu-tomtom"),
    ROADRUNNER("roadrunner");

    private final String engineId;

    RoutingEngine(final String engineId) {
        this.engineId = engineId;
    }
}
