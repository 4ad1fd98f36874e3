/*
 * Holds a route's distance, duration and point list; fromNavRoute fills all three from a Trail,
 * converting each point to UberLatLng in order.
 */
package com.zalrilix.android.nav.model;

import app.navigation.LatLng2;
import app.navigation.Trail;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.nav.NavLocationMapper;

import java.util.ArrayList;
import java.util.List;

public class NavigationRoute {

    double distanceMeters;
    double eta;
    List<UberLatLng> polyline = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller that changes it changes the route.
     */
    public List<UberLatLng> getPolyline() {
        return polyline;
    }

    /**
     * The copy keeps distanceMeters and stores the given list itself, not a copy of it. eta is not
     * carried over and stays 0.0.
     */
    public NavigationRoute copy(List<UberLatLng> polyline) {
        NavigationRoute navigationRoute = new NavigationRoute();
        navigationRoute.setDistanceMeters(distanceMeters);
        navigationRoute.polyline = polyline;
        return navigationRoute;
    }

    public double getDistanceMeters() {
        return distanceMeters;
    }

    public void setDistanceMeters(double distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    public double getEta() {
        return eta;
    }

    public static NavigationRoute fromNavRoute(Trail trail) {
        NavigationRoute navigationRoute = new NavigationRoute();
        navigationRoute.distanceMeters = trail.getDistance();
        navigationRoute.eta = trail.getDuration();

        List<UberLatLng> polyline = new ArrayList<>();
        for (LatLng2 p : trail.getPoints()) {
            polyline.add(NavLocationMapper.toUberLatLng(p));
        }

        navigationRoute.polyline = polyline;

        return navigationRoute;
    }
}
