/*
 * Keeps the map's route polylines in step with a NavigationSession. updateRouteProgress picks the
 * session's current route, sends an analytics event when the trace id changes, optionally draws
 * the other routes, then draws the current route. Each draw builds polyline options with
 * RoutePolylineBuilder. It then either restyles an existing polyline whose points match, or
 * removes that polyline and adds a new one. The selected polyline, the alternate polyline list,
 * and the last route index and trace id are state shared across these calls. The visibility and
 * multi-route switches remove lines immediately but draw nothing until the next update.
 */
package com.zalrilix.android.nav;

import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationRouteSetCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationRouteSetCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteImpressionPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationSurfaceType;
import com.uber.xplorer.model.TrafficCategory;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.LatLng;
import com.zalrilix.android.map.PolylineV2;
import com.zalrilix.android.map.PolylineV2AnimationOptions;
import com.zalrilix.android.map.PolylineV2Impl;
import com.zalrilix.android.map.PolylineV2Options;
import com.zalrilix.android.map.TrafficSegment;

import app.route2.RoutePolylineBuilder;
import app.route2.RoutelineColors;
import app.util.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws the route lines on the map.
 */
class RoutePolylineRenderer {

    private NavigationMapWrapper mapController;
    private RoutelineColors routeStyle;
    private NavigationParameters featureFlags;
    private AnalyticsTracker analyticsClient;
    private Boolean visible;
    private Boolean animated;
    private Boolean multiRoute;
    private boolean includeSurface;
    private NavigationSurfaceType surfaceType;

    /*
    State variables
     */
    PolylineV2 polyline;
    /**
     * Polylines of the other routes, in the order of the list last passed to drawRoutes; entry i
     * is restyled from route i when the routes are unchanged.
     */
    List<PolylineV2> polylines;
    /**
     * Route index seen on the previous update; a different index forces every polyline to be
     * rebuilt.
     */
    int lastRouteIndex;
    /**
     * Trace id from the last guidance seen, so the analytics event fires once per new id.
     */
    String lastRouteId;

    /**
     * Clears the whole map through the controller and drops the references without calling remove
     * on them, unlike removeAllPolylines.
     */
    void clearRoutes() {
        mapController.clear();
        polyline = null;
        polylines.clear();
    }

    /**
     * Same as updateRouteProgress with no progress value.
     */
    void updateRoute(final NavigationSession session) {
        updateRouteProgress(session, null);
    }

    void updateRouteProgress(final NavigationSession session, Float routeProgress) {
        // When the session is null or the renderer is hidden, nothing happens, not even the index
        // update.
        if (session != null && visible) {
            int currentIndex = session.getCurrentRouteIndex();
            List<NavigationRouteState> routes = session.getRoutes();
            // A paused session or a missing route list removes every polyline instead of drawing.
            if (session.hasActiveRoute() && routes != null && session.getState() != NavigationState2.NAVIGATING_PAUSED
            ) {
                NavigationRouteState currentRoute = routes.get(currentIndex);
                // The copy leaves the session's list untouched. remove drops the first entry equal
                // to the current route, so the alternates keep their original order.
                List<NavigationRouteState> otherRoutes = new ArrayList<>(routes);
                otherRoutes.remove(currentRoute);

                trackRouteSet(session);

                // remove the old routes if the index changed
                if (lastRouteIndex != currentIndex) {
                    removeAllPolylines();
                }

                // draw the other routes
                if (multiRoute) {
                    // Alternates are drawn first and the selected route after them.
                    drawRoutes(otherRoutes, NonNull.requireNonNull(session.getLocation()).getUberLatLng(),
                            routeProgress);
                }
                //draw the selected route
                drawRoute(currentRoute, NonNull.requireNonNull(session.getLocation()).getUberLatLng(),
                        routeProgress);
            } else {
                removeAllPolylines();
            }

            // Recorded in both branches, so a pause followed by a resume on the same index does
            // not trigger another full removal.
            lastRouteIndex = currentIndex;
        }
    }

    void setVisible(boolean visible) {
        // Hiding removes the lines at once; showing again draws nothing until the next
        // updateRouteProgress call.
        if (!visible) {
            removeAllPolylines();
        }
        this.visible = visible;
    }

    /**
     * Switches whether the other routes are drawn. Turning it off removes only the alternate
     * polylines and keeps the selected one.
     */
    void setTrafficEnabled(boolean showOtherRoutes) {
        this.multiRoute = showOtherRoutes;

        if (!multiRoute) {
            removePolylines();
        }
    }

    void setAnimated(boolean animated) {
        this.animated = animated;
    }

    protected boolean isVisible() {
        return visible;
    }


    void detachRoutes() {
        // Polylines are removed first, while the map controller has not yet been released.
        removeAllPolylines();
        mapController.release();
    }

    private void removeAllPolylines() {
        // Covers both the selected route polyline and every alternate.
        removeActivePolyline();
        removePolylines();
    }


    private void trackRouteSet(NavigationSession session) {
        EtaGuidance guidance = session.getGuidance();
        if (guidance != null) {
            String traceUuid = guidance.getTraceUuid();
            // Example with the id sequence A, A, null, A: the event fires for the first A and
            // again for the last one, because a null id also overwrites lastRouteId.
            if (traceUuid != null && !traceUuid.equals(lastRouteId)) {
                NavigationRouteImpressionPayload.Builder payloadBuilder =
                        NavigationRouteImpressionPayload
                                .builder()
                                .setTraceUuid(traceUuid);
                // The surface type is attached only when includeSurface is set.
                if (includeSurface) {
                    payloadBuilder.setSurface(surfaceType);
                }
                analyticsClient.track(
                        NavSdkNavigationRouteSetCustomEvent
                                .builder()
                                .setEventId(NavSdkNavigationRouteSetCustomEnum.ID_B721BF88_5DB7)
                                .setPayload(payloadBuilder.build())
                                .build());
            }
            lastRouteId = traceUuid;
        }
    }

    private void drawRoute(NavigationRouteState route, UberLatLng lastPoint, Float routeProgress) {
        // Copied because the route state's list is read-only and the duplicate start point may be
        // removed below.
        List<UberLatLng> routePoints = new ArrayList<>(route.getRoutePoints());
        if (!featureFlags.keepDuplicateRouteStart().getCachedValue() &&
                RoutePolylineBuilder.isDuplicateStart(routePoints)) {
            routePoints.remove(0);
        }
        // The true argument marks the selected route; drawRoutes passes false for alternates.
        PolylineV2Options options = RoutePolylineBuilder.buildPolyline(
                routePoints,
                toTrafficSegments(route.getTrafficSpeeds()),
                route.getTrafficCategories(),
                true,
                mapController.getContext(),
                route.getRatio(),
                featureFlags,
                routeStyle,
                animated,
                routeProgress);
        // Without options nothing can be drawn, so any old selected polyline is removed.
        if (options == null) {
            removeActivePolyline();
            return;
        }

        // Matching points let the existing polyline be restyled in place; otherwise it is
        // replaced.
        if (isSameRoute(routePoints)) {
            updatePolyline(polyline, options);
        } else {
            removeActivePolyline();
            polyline = mapController.addPolyline(options);
        }
    }

    private boolean isSameRoute(List<UberLatLng> routePoints) {
        return polyline != null && matchesPoints(routePoints, polyline.getPoints());
    }

    /**
     * Points must match one by one with exact double equality. Null, empty or different-size lists
     * never match, so an empty route never counts as the same route.
     */
    private boolean matchesPoints(List<UberLatLng> routePoints, List<LatLng> polylinePoints) {
        if (routePoints == null || polylinePoints == null ||
                routePoints.isEmpty() || polylinePoints.isEmpty() ||
                routePoints.size() != polylinePoints.size()) {
            return false;
        }

        for (int i = 0; i < routePoints.size(); i++) {
            if (
                    routePoints.get(i).getLatitude() != polylinePoints.get(i).latitude() ||
                            routePoints.get(i).getLongitude() != polylinePoints.get(i).longitude()) {
                return false;
            }
        }

        return true;
    }

    // we try to update if we can
    private void updatePolyline(PolylineV2 existingPolyline, PolylineV2Options newOptions) {
        // Only colors and opacity are written, never the points, and each property is written only
        // when it differs from the current value.
        if (existingPolyline == null) {
            return;
        }

        if (!NullSafeEquals.equals(existingPolyline.getColors(), newOptions.getColors())) {
            existingPolyline.setColors(newOptions.getColors(), null);
        }

        if (!NullSafeEquals.equals(existingPolyline.getInnerColor(), newOptions.getInnerColor())) {
            existingPolyline.setInnerColor(newOptions.getInnerColor());
        }

        if (!NullSafeEquals.equals(existingPolyline.getOuterColor(), newOptions.getOuterColor())) {
            existingPolyline.setOuterColor(newOptions.getOuterColor());
        }

        if (!NullSafeEquals.equals(existingPolyline.getShadowColor(), newOptions.getShadowColor())) {
            existingPolyline.setShadowColor(newOptions.getShadowColor());
        }

        if (!NullSafeEquals.equals(existingPolyline.getOpacity(), newOptions.getOpacity())) {
            // An opacity change fades over 1000 ms instead of switching at once.
            PolylineV2AnimationOptions animationOptions =
                    PolylineV2AnimationOptions.builder()
                            .setDuration(1000L)
                            .build();
            existingPolyline.setOpacity(newOptions.getOpacity(), animationOptions);
        }
    }

    /**
     * Alternate routes are either all rebuilt, when their points changed, or restyled in place by
     * index.
     */
    void drawRoutes(List<NavigationRouteState> routes, UberLatLng location, Float routeProgress) {
        if (routes == null) {
            removePolylines();
            return;
        }
        boolean routesChanged = routesChanged(routes);
        if (routesChanged) {
            removePolylines();
        }
        List<List<UberLatLng>> allRoutePoints = new ArrayList<>();
        List<List<TrafficSegment>> allTrafficSegments = new ArrayList<>();
        List<List<TrafficCategory>> allCategories = new ArrayList<>();

        // Gathers each route's points, traffic segments and categories into lists that run
        // parallel to routes.
        for (NavigationRouteState route : routes) {
            allRoutePoints.add(route.getRoutePoints());
            allTrafficSegments.add(toTrafficSegments(route.getTrafficSpeeds()));
            allCategories.add(route.getTrafficCategories());
        }

        for (int i = 0; i < routes.size(); i++) {
            List<UberLatLng> routePoints = new ArrayList<>(allRoutePoints.get(i));
            if (!featureFlags.keepDuplicateRouteStart().getCachedValue() &&
                    RoutePolylineBuilder.isDuplicateStart(routePoints)) {
                routePoints.remove(0);
            }
            PolylineV2Options options = RoutePolylineBuilder.buildPolyline(
                    routePoints,
                    allTrafficSegments.get(i),
                    allCategories.get(i),
                    false,
                    mapController.getContext(),
                    routes.get(i).getRatio(),
                    featureFlags,
                    routeStyle,
                    animated,
                    routeProgress);
            // A route without options ends the loop. Later routes are left undrawn for this call,
            // while earlier ones stay drawn.
            if (options == null) {
                return;
            }
            // After a change the list was cleared above, so adding keeps the polylines in route
            // order. Without a change, entry i restyles the polyline built for route i.
            if (routesChanged) {
                polylines.add(mapController.addPolyline(options));
            } else if (i < polylines.size()) {
                updatePolyline(polylines.get(i), options);
            }
        }
    }

    /**
     * Compares the alternate polylines' current points with each route's full point list through
     * RoutePolylineBuilder.hasRouteChanged.
     */
    private boolean routesChanged(List<NavigationRouteState> routes) {
        if (routes == null) {
            return !polylines.isEmpty();
        }
        List<List<LatLng>> existingPolylines = new ArrayList<>();
        for (PolylineV2 existingPolyline : polylines) {
            existingPolylines.add(existingPolyline.getPoints());
        }
        List<List<UberLatLng>> currentPolylines = new ArrayList<>();
        for (NavigationRouteState route : routes) {
            currentPolylines.add(new ArrayList<>(route.getRoutePoints()));
        }
        return RoutePolylineBuilder.hasRouteChanged(existingPolylines, currentPolylines);
    }


    /**
     * A polyline that canRemove rejects stays referenced, so a later call can try again.
     */
    private void removeActivePolyline() {
        if (polyline != null) {
            if (!canRemove(polyline)) {
                return;
            }
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * Polylines that canRemove rejects are skipped, yet the list is cleared anyway, so they are no
     * longer tracked.
     */
    private void removePolylines() {
        for (PolylineV2 polyline : polylines) {
            if (!canRemove(polyline)) {
                continue;
            }
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * A PolylineV2Impl is removable only while its revision is current; any other implementation
     * always is.
     */
    private boolean canRemove(PolylineV2 polyline) {

        if (polyline instanceof PolylineV2Impl) {
            return ((PolylineV2Impl) polyline).getRevision().isCurrent();
        }

        return true;
    }

    /**
     * Builds one segment per speed value, with the segment index taken from the value's position.
     * Example: [30, 50] gives segments (0, 2, 30) and (1, 2, 50). Null or empty input gives an
     * empty list.
     */
    private static List<TrafficSegment> toTrafficSegments(final List<Float> speedLimits) {
        if (speedLimits == null || speedLimits.isEmpty()) {
            return Collections.emptyList();
        }

        final List<TrafficSegment> trafficSegments = new ArrayList<>(speedLimits.size());
        for (int i = 0; i < speedLimits.size(); i++) {
            trafficSegments.add(TrafficSegment.create(i, 2, speedLimits.get(i)));
        }
        return trafficSegments;
    }
}
