// Stand-in for the navigation engine's incidents of one route step (the native engine is not rebuilt here).
package com.uber.xplorer.model;

import java.util.List;

public class IncidentData {
    private final List<Incident> incidents;

    public IncidentData(List<Incident> incidents) {
        this.incidents = incidents;
    }

    public List<Incident> incidents() {
        return incidents;
    }
}
