/*
 * Defines a request body naming an origin, an ordered list of waypoints, an optional heading and a
 * service provider. The three constants are provider strings for serviceProvider.
 */
package com.zalrilix.android.nav.model;

import com.zalrilix.shape.Shape;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Shape
public abstract class NavigationRouteBody {
    public static final String PROVIDER_DECARTA = "decarta";
    public static final String PROVIDER_GURAFU = "gurafu";
    public static final String PROVIDER_GURAFU_TOMTOM = "gurafu-tomtom";

    /**
     * The destination is the last waypoint, and it also stays in the waypoint list. An empty list
     * makes get(-1) throw IndexOutOfBoundsException, and a null list throws NullPointerException.
     */
    public static NavigationRouteBody create(Location origin,
            List<Location> waypoints, Float heading, String serviceProvider) {
        return new Shape_NavigationRouteBody()
                .setDestination(waypoints.get(waypoints.size()-1))
                .setHeading(heading)
                .setOrigin(origin)
                .setServiceProvider(serviceProvider)
                .setWaypoints(waypoints);
    }

    public abstract Location getDestination();

    public abstract Float getHeading();

    public abstract Location getOrigin();

    public abstract String getServiceProvider();

    public abstract List<Location> getWaypoints();

    abstract NavigationRouteBody setDestination(Location destination);

    abstract NavigationRouteBody setHeading(Float heading);

    abstract NavigationRouteBody setOrigin(Location origin);

    abstract NavigationRouteBody setServiceProvider(String serviceProvider);

    abstract NavigationRouteBody setWaypoints(List<Location> waypoints);

    /**
     * SOURCE retention means the compiler discards this annotation, so it marks usage in source
     * only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceProvider {
    }
}
