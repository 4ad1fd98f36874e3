/*
 * Immutable value object holding a navigation state, an optional trace id and an optional reroute
 * place, exposed through the RouteWaypoint2 getters. The constructor rejects a null state, while
 * the other two values may be null. equals and hashCode cover all three values, so instances
 * compare by content.
 */
package com.zalrilix.android.nav;

import app.navigation.NamedPlace;

final class NavigationStateMetadata extends RouteWaypoint2 {
    private final NavigationState2 state;
    private final String traceUuid;
    private final NamedPlace rerouteMetadata;

    NavigationStateMetadata(
            final NavigationState2 state,
            final String traceUuid,
            final NamedPlace rerouteMetadata) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        this.traceUuid = traceUuid;
        this.rerouteMetadata = rerouteMetadata;
    }

    /**
     * The getters map state, traceUuid and rerouteMetadata to getLocation, getName and getRoute,
     * and equals compares through that same mapping.
     */
    @Override
    public NavigationState2 getLocation() {
        return state;
    }

    @Override
    public String getName() {
        return traceUuid;
    }

    @Override
    public NamedPlace getRoute() {
        return rerouteMetadata;
    }

    @Override
    public String toString() {
        return "NavigationStateMetadata{" +
                "state=" + state +
                ", traceUuid=" + traceUuid +
                ", rerouteMetadata=" + rerouteMetadata +
                "}";
    }

    /**
     * Matches any RouteWaypoint2 with equal values; for the two optional fields, two nulls count
     * as equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof RouteWaypoint2) {
            RouteWaypoint2 that = (RouteWaypoint2) other;
            return this.state.equals(that.getLocation())
                    && (this.traceUuid == null ? that.getName() == null :
                    this.traceUuid.equals(that.getName()))
                    && (this.rerouteMetadata == null ? that.getRoute() == null :
                    this.rerouteMetadata.equals(that.getRoute()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        // A null field contributes 0, which keeps the hash consistent with the null handling in
        // equals.
        h ^= (traceUuid == null) ? 0 : traceUuid.hashCode();
        h *= 1000003;
        h ^= (rerouteMetadata == null) ? 0 : rerouteMetadata.hashCode();
        return h;
    }

}
