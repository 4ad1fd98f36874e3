/*
 * Holds an incident type and an integer time savings; two instances are equal only when both
 * fields match.
 */
package com.zalrilix.android.nav;

import com.uber.xplorer.model.IncidentType;

public final class NavigationIncidentRerouteMetadata {

    private int timeSavings;
    private IncidentType incidentType;

    public final int getTimeSavings() {
        return timeSavings;
    }

    public final IncidentType getIncidentType() {
        return incidentType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationIncidentRerouteMetadata)) {
            return false;
        }
        NavigationIncidentRerouteMetadata metadata = (NavigationIncidentRerouteMetadata) other;
        if (timeSavings != metadata.timeSavings) {
            return false;
        }
        // The incident type is compared by reference, which is also how two null types count as
        // equal.
        return incidentType == metadata.incidentType;
    }

    @Override
    public int hashCode() {
        // Example: timeSavings 5 with a null type gives 5 * 31 + 0 = 155.
        return Integer.hashCode(timeSavings) * 31 + (incidentType == null ? 0 : incidentType.hashCode());
    }

    @Override
    public String toString() {
        return "NavigationIncidentRerouteMetadata(timeSavings=" + timeSavings + ", incidentType=" + incidentType + ")";
    }
}
