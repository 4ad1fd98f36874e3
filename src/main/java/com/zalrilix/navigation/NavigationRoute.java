/*
 * An abstract route giving an id, ordered steps and waypoints, plus a matches check that compares
 * two routes.
 */
package com.zalrilix.navigation;

import app.navigation.RouteOptions;

import com.zalrilix.android.nav.NavigationRouteState;

import java.util.List;

public abstract class NavigationRoute {

    public abstract Integer getRouteId();

    public abstract List<NavigationRouteState> getSteps();

    public abstract List<RouteOptions> getWaypoints();

    /**
     * Same route id and step count, and either the same steps or steps with matching
     * remaining point counts, route points and route indexes.
     */
    public boolean matches(NavigationRoute route) {
        // Both ids are unboxed, so a null id on either route throws; a different id or step count
        // returns false at once.
        if (getRouteId().intValue() == route.getRouteId().intValue() && getSteps().size() == route.getSteps().size()) {
            // containsAll ignores order and duplicates, so the same steps in a different order
            // still match here.
            if (getSteps().size() == route.getSteps().size() && getSteps().containsAll(route.getSteps())) {
                return true;
            } else {
                // Otherwise steps are compared pairwise by index: equal remaining point counts,
                // this step's route points containing all of the other's, and equal route indexes;
                // the first mismatch returns false.
                for (int i = 0; i < getSteps().size(); i++) {
                    if (getSteps().get(i).getRemainingPoints().size() != route.getSteps().get(i).getRemainingPoints().size()) {
                        return false;
                    } else if (!getSteps().get(i).getRoutePoints().containsAll(route.getSteps().get(i).getRoutePoints())) {
                        return false;
                    } else if (getSteps().get(i).getRouteIndex() != route.getSteps().get(i).getRouteIndex()) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
