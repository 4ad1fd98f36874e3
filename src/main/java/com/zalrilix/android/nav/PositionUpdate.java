/*
 * Immutable pair of a destination position and the last route position, exposed through
 * DestinationMapController.RouteEndpoints. Either position may be null. equals matches any
 * RouteEndpoints with the same two positions, and hashCode folds both positions in the same order.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;

final class PositionUpdate extends DestinationMapController.RouteEndpoints {
    private final UberLatLng destinationPosition;
    private final UberLatLng lastRoutePosition;

    PositionUpdate(
            final UberLatLng destinationPosition,
            final UberLatLng lastRoutePosition) {
        this.destinationPosition = destinationPosition;
        this.lastRoutePosition = lastRoutePosition;
    }

    @Override
    UberLatLng getDestinationPosition() {
        return destinationPosition;
    }

    @Override
    UberLatLng getLastRoutePosition() {
        return lastRoutePosition;
    }

    @Override
    public String toString() {
        return "PositionUpdate{" +
                "destinationPosition=" + destinationPosition +
                ", lastRoutePosition=" + lastRoutePosition +
                "}";
    }

    /**
     * Two nulls count as equal. The comparison goes through the other object's getters, so a
     * different RouteEndpoints implementation can match.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof DestinationMapController.RouteEndpoints) {
            DestinationMapController.RouteEndpoints that =
                    (DestinationMapController.RouteEndpoints) other;
            return (this.destinationPosition == null ? that.getDestinationPosition() == null :
                    this.destinationPosition.equals(that.getDestinationPosition()))
                    && (this.lastRoutePosition == null ? that.getLastRoutePosition() == null :
                    this.lastRoutePosition.equals(that.getLastRoutePosition()));
        } else {
            return false;
        }
    }

    /**
     * Starts at 1 and multiplies by 1000003 before XOR-ing each position's hash, using 0 for null,
     * so equal pairs give equal hashes.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (destinationPosition == null) ? 0 : destinationPosition.hashCode();
        h *= 1000003;
        h ^= (lastRoutePosition == null) ? 0 : lastRoutePosition.hashCode();
        return h;
    }
}
