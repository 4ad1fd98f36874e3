// Stand-in for the navigation engine's incident on a route (the native engine is not rebuilt here).
package com.uber.xplorer.model;

public class Incident {
    private final String incidentUuid;

    public Incident(String incidentUuid) {
        this.incidentUuid = incidentUuid;
    }

    public String incidentUuid() {
        return incidentUuid;
    }
}
