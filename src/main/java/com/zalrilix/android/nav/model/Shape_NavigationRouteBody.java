/*
 * Implements NavigationRouteBody by storing the five fields directly, with setters that return
 * this so create can chain them. equals and hashCode cover the same five fields, so equal bodies
 * hash alike and behave consistently as map keys or set members. toString lists every field by
 * name.
 */
package com.zalrilix.android.nav.model;

import java.util.List;

public final class Shape_NavigationRouteBody extends NavigationRouteBody {
    private Location destination;
    private Float heading;
    private Location origin;
    private String serviceProvider;
    private List<Location> waypoints;

    /**
     * Package-private, so instances come only from code in this package such as
     * NavigationRouteBody.create.
     */
    Shape_NavigationRouteBody() {
    }

    @Override
    public Location getDestination() {
        return destination;
    }

    @Override
    NavigationRouteBody setDestination(Location destination) {
        this.destination = destination;
        return this;
    }

    @Override
    public Float getHeading() {
        return heading;
    }

    @Override
    NavigationRouteBody setHeading(Float heading) {
        this.heading = heading;
        return this;
    }

    @Override
    public Location getOrigin() {
        return origin;
    }

    @Override
    NavigationRouteBody setOrigin(Location origin) {
        this.origin = origin;
        return this;
    }

    @Override
    public String getServiceProvider() {
        return serviceProvider;
    }

    @Override
    NavigationRouteBody setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
        return this;
    }

    @Override
    public List<Location> getWaypoints() {
        return waypoints;
    }

    @Override
    NavigationRouteBody setWaypoints(List<Location> waypoints) {
        this.waypoints = waypoints;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Because getClass is compared, only another Shape_NavigationRouteBody can be equal, not a
        // different subclass.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigationRouteBody that = (NavigationRouteBody) object;
        // Each field is compared null-safely: two nulls match, while one null does not. Waypoints
        // use List.equals, so both order and each Location's equals matter.
        return (that.getDestination() == null ? this.getDestination() == null : that.getDestination().equals(this.getDestination()))
         && (that.getHeading() == null ? this.getHeading() == null : that.getHeading().equals(this.getHeading()))
         && (that.getOrigin() == null ? this.getOrigin() == null : that.getOrigin().equals(this.getOrigin()))
         && (that.getServiceProvider() == null ? this.getServiceProvider() == null : that.getServiceProvider().equals(this.getServiceProvider()))
         && (that.getWaypoints() == null ? this.getWaypoints() == null : that.getWaypoints().equals(this.getWaypoints()));
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // using 0 for null. Int overflow wraps, and field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (destination == null) ? 0 : this.destination.hashCode();
        h *= 1000003;
        h ^= (heading == null) ? 0 : this.heading.hashCode();
        h *= 1000003;
        h ^= (origin == null) ? 0 : this.origin.hashCode();
        h *= 1000003;
        h ^= (serviceProvider == null) ? 0 : this.serviceProvider.hashCode();
        h *= 1000003;
        h ^= (waypoints == null) ? 0 : this.waypoints.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Each field prints through its own toString, and a null field prints as null.
        return "NavigationRouteBody{"
                + "destination=" + destination + ", "
                + "heading=" + heading + ", "
                + "origin=" + origin + ", "
                + "serviceProvider=" + serviceProvider + ", "
                + "waypoints=" + waypoints
                + "}";
    }

}
