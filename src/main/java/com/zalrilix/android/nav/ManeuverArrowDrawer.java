/*
 * Draws maneuver arrows along the active route, one for each step except the last, each built from
 * a polyline shaft and a rotated marker head. update is the entry point: it clears all arrows when
 * navigation is paused or the active route or its steps are missing, redraws everything on a new
 * route id or when a non-destination step has no arrow, and otherwise drops only arrows whose
 * segment left the step list. Arrow ends come from cumulative route distances: computeSpacing sets
 * each arrow's reach, and findForwardPoint and findBackwardPoint interpolate the cut points.
 */
package com.zalrilix.android.nav;

import androidx.core.util.Pair;

import app.navigation.NavigationStep;

import logging.Logger;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.BitmapDescriptor;
import com.zalrilix.android.map.Marker;
import com.zalrilix.android.map.MarkerOptions;
import com.zalrilix.android.map.PolylineV2;
import com.zalrilix.android.map.PolylineV2Color;
import com.zalrilix.android.map.PolylineV2ColorPalette;
import com.zalrilix.android.map.PolylineV2Colors;
import com.zalrilix.android.map.PolylineV2Options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ManeuverArrowDrawer {

    /**
     * How far an arrow reaches on each side of its maneuver point when neighbours are far enough
     * apart, in the units of PathPoint.distance.
     */
    double defaultSpacing;
    /**
     * Arrows currently drawn; each entry owns a shaft and a head that must be removed from the map
     * before the entry is dropped.
     */
    List<ManeuverArrow> arrows;
    private NavigationMapWrapper mapManager;
    private BitmapDescriptor arrowIcon;
    /**
     * The route the current arrows were drawn for; its route id decides between a full redraw and
     * pruning.
     */
    private NavigationRouteState currentRoute;
    /**
     * Read by addArrow, so arrows created later start with the last requested visibility.
     */
    private boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;

        for (ManeuverArrow arrow : arrows) {
            arrow.setVisible(visible);
        }
    }

    void update(NavigationSession mapState) {
        // A paused session shows no arrows; currentRoute is kept, but with the list now empty the
        // next update finds non-destination steps without arrows and redraws.
        if (mapState.getState() == NavigationState.NAVIGATING_PAUSED) {
            removeArrows();
            return;
        }

        List<NavigationRouteState> steps = mapState.getSteps();
        // getActiveIndex must be a valid index into steps; a null entry there is handled like
        // having no route.
        NavigationRouteState activeStep = steps != null ? steps.get(mapState.getActiveIndex()) : null;

        if (activeStep == null) {
            removeArrows();
            return;
        }

        List<NavigationStep> routeSteps = activeStep.getSteps();

        if (routeSteps == null) {
            removeArrows();
            return;
        }

        // Checked against the arrows drawn so far, before any removal.
        boolean hasInvalidSteps = hasInvalidPoints(routeSteps);

        // A full redraw happens when nothing was drawn yet, the route id changed, or a
        // non-destination step lacks an arrow; equals is called on currentRoute's id, so that id
        // must not be null.
        if (currentRoute == null || !currentRoute.getRouteId().equals(activeStep.getRouteId()) || hasInvalidSteps) {
            removeArrows();
            currentRoute = activeStep;
            drawArrows(routeSteps, activeStep.getRoutePoints());
        } else {
            // Same route with every non-destination step covered: no arrows are added, only those
            // for segments no longer among the steps are removed.
            removeStaleArrows(routeSteps);
        }
    }

    public void reset() {
        removeArrows();
    }

    private void removeStaleArrows(List<NavigationStep> steps) {
        // Start from all arrows and strike out those whose polylineIndex matches a step's segment
        // index; with arrows at segments 3, 7 and 12 and steps at 7 and 12, only the arrow at 3
        // remains and is removed.
        List<ManeuverArrow> toRemove = new ArrayList<>(arrows);

        for (NavigationStep step : steps) {
            for (ManeuverArrow arrow : arrows) {
                if (arrow.polylineIndex == step.getSegmentIndex()) {
                    toRemove.remove(arrow);
                }
            }
        }

        for (ManeuverArrow arrow : toRemove) {
            arrow.shaft.remove();
            arrow.head.remove();
        }

        // ManeuverArrow does not override equals, so removeAll matches by identity, which is
        // exactly the entries collected above.
        arrows.removeAll(toRemove);
    }

    private boolean hasInvalidPoints(List<NavigationStep> steps) {
        // Steps that have a matching arrow are struck out; any leftover step that is not the
        // destination means the drawn arrows no longer cover the route.
        List<NavigationStep> newSteps = new ArrayList<>(steps);

        for (ManeuverArrow arrow : arrows) {
            for (NavigationStep step : steps) {
                if (step.getSegmentIndex() == arrow.polylineIndex) {
                    newSteps.remove(step);
                }
            }
        }

        for (NavigationStep step : newSteps) {
            if (!step.isDestination()) {
                return true;
            }
        }

        return false;
    }

    private void drawArrows(List<NavigationStep> routeSteps, List<UberLatLng> routeLatLng) {
        // path has one entry per route point, so indices into path are also indices into
        // routeLatLng for the subList below.
        List<PathPoint> path = NavPathUtils.toPathPoints(routeLatLng);

        // The last step gets no arrow; the first has no previous step, so its backward reach is
        // defaultSpacing.
        for (int i = 0; i < routeSteps.size() - 1; i++) {
            NavigationStep previous = i == 0 ? null : routeSteps.get(i - 1);
            NavigationStep current = routeSteps.get(i);
            NavigationStep next = routeSteps.get(i + 1);
            double previousSpacing = computeSpacing(path, previous, current);
            double nextSpacing = computeSpacing(path, current, next);
            // The segment index is used directly as an index into path, so it must lie in [0,
            // path.size()).
            int polylineIndex = current.getSegmentIndex();

            Pair<Integer, PathPoint> forward = findForwardPoint(path, polylineIndex, nextSpacing);
            Pair<Integer, PathPoint> backward = findBackwardPoint(path, polylineIndex, previousSpacing);
            // Copies the route points from the backward index through the forward index, then
            // overwrites both ends with the interpolated cut points; indices 4 and 9 give six
            // points. Copying matters, since set on the subList view would write into routeLatLng
            // itself.
            List<UberLatLng> arrowLatLng = new ArrayList<>(routeLatLng.subList(backward.first, forward.first + 1));

            arrowLatLng.set(0, backward.second.latLng);
            arrowLatLng.set(arrowLatLng.size() - 1, forward.second.latLng);

            addArrow(arrowLatLng, polylineIndex);
        }
    }

    private double computeSpacing(List<PathPoint> path, NavigationStep previous, NavigationStep current) {
        if (previous == null || current == null) {
            return defaultSpacing;
        }

        int pathSize = path.size();

        if (!isInRange(0, pathSize, current.getEdgeIndex()) ||
            !isInRange(0, pathSize, previous.getEdgeIndex())) {
            return defaultSpacing;
        }

        // Gap between the two maneuvers as a difference of cumulative distances at their edge
        // indices.
        double distanceBetween = path.get(current.getEdgeIndex()).distance - path.get(previous.getEdgeIndex()).distance;

        // A negative gap is only logged; it then falls into the under-10 branch and yields 2.
        if (distanceBetween < 0) {
            Logger.logWarning("Previous direction is past the current direction with distanceBetween %.4f", distanceBetween);
        }

        // Each arrow reaches half the gap minus 10, so two facing arrows leave 10 between them.
        // With defaultSpacing 30: a gap of 70 or more gives 30, a gap of 50 gives (50 - 10) / 2 =
        // 20, and a gap under 10 gives 2.
        if (distanceBetween >= 2 * defaultSpacing + 10) {
            return defaultSpacing;
        } else if (distanceBetween < 10) {
            return 2;
        } else {
            return (distanceBetween - 10) / 2;
        }
    }

    /**
     * Walks forward until the distance from path[index] first exceeds the reach, then interpolates
     * between that point and the one before it. Distances 0, 20, 50 from index 0 with reach 30: at
     * i = 2, prevDist 20 and delta 30 give percent 1/3, a point at distance 30 and index 2. If the
     * path ends first, the last point and index are returned.
     */
    private static Pair<Integer, PathPoint> findForwardPoint(List<PathPoint> path, int index, double distance) {
        int resultIndex = path.size() - 1;
        PathPoint result = path.get(resultIndex);
        PathPoint current = path.get(index);
        double dist = current.distance;

        for (int i = index + 1; i < path.size(); i++) {
            PathPoint forward = path.get(i);
            double forwardDist = Math.abs(forward.distance - dist);

            if (forwardDist > distance) {
                PathPoint prev = path.get(i - 1);
                double prevDist = Math.abs(prev.distance - dist);
                double delta = Math.abs(forwardDist - prevDist);
                double percent = Math.abs(prevDist - distance)/delta;

                resultIndex = i;
                result = NavPathUtils.interpolate(prev, forward, percent);
                break;
            }
        }

        return new Pair<>(resultIndex, result);
    }

    /**
     * Mirror of findForwardPoint toward the start; interpolation runs from the nearer point toward
     * previous, so percent is how far past forward the cut lies. Distances 0, 10, 40 from index 2
     * with reach 25 give a point at distance 15 and index 1; with no point beyond the reach, index
     * 0 and the first point are returned.
     */
    private static Pair<Integer, PathPoint> findBackwardPoint(List<PathPoint> path, int index, double distance) {
        int resultIndex = 0;
        PathPoint result = path.get(resultIndex);
        PathPoint current = path.get(index);
        double dist = current.distance;

        for (int i = index - 1; i >= 0; i--) {
            PathPoint previous = path.get(i);
            double previousDist = Math.abs(previous.distance - dist);

            if (previousDist > distance) {
                PathPoint forward = path.get(i + 1);
                double forwardDist = Math.abs(forward.distance - dist);
                double delta = Math.abs(previousDist - forwardDist);
                double percent = Math.abs(distance - forwardDist)/delta;

                resultIndex = i;
                result = NavPathUtils.interpolate(forward, previous, percent);
                break;
            }
        }

        return new Pair<>(resultIndex, result);
    }

    /**
     * The spline's last point is the tip and the head is rotated to the bearing from the
     * second-to-last point to it, so the spline needs at least two points; polylineIndex is kept
     * for later pruning.
     */
    private void addArrow(List<UberLatLng> spline, int polylineIndex) {
        PolylineV2Options shaftOptions = buildPolylineOptions(visible).setPoints(spline).build();
        PolylineV2 shaft = mapManager.addPolyline(shaftOptions);

        UberLatLng tip = spline.get(spline.size() - 1);
        UberLatLng next = spline.get(spline.size() - 2);
        double rotation = next.bearingTo(tip);
        MarkerOptions markerOptions = buildMarkerOptions(visible)
            .setPosition(tip)
            .setRotation((float) rotation)
            .build();
        Marker head = mapManager.addMarker(markerOptions);

        ManeuverArrow arrow = new ManeuverArrow(shaft, head, polylineIndex);

        arrows.add(arrow);
    }

    private void removeArrows() {
        // Map objects are removed before the list is cleared; clearing alone would leave them on
        // the map with no reference left to remove them.
        for (ManeuverArrow arrow : arrows) {
            arrow.head.remove();
            arrow.shaft.remove();
        }

        arrows.clear();
    }

    private MarkerOptions.MarkerOptionsBuilder buildMarkerOptions(boolean visible) {
        // The head is a flat marker at zIndex -1 against the shaft's 0, shown from zoom 14.5, and
        // hidden through its visible flag.
        return MarkerOptions.builder()
            .setFlat(true)
            .setIcon(arrowIcon)
            .setAlpha(1)
            .setVisible(visible)
            .setZIndex(-1)
            .setMinZoom(14.5);
    }

    private static PolylineV2Options.Builder buildPolylineOptions(boolean visible) {
        PolylineV2Colors colors = buildColors();
        // The shaft is hidden by raising its minimum zoom to 31 instead of through a visibility
        // flag; the 14.5 and 31 pair must match ManeuverArrow.setVisible.
        double minZoom = visible ? 14.5d : 31;

        return PolylineV2Options.builder()
            .setZIndex(0f).setAlpha(1f).setWidthScale(1f)
            .setClickable(false)
            .setColors(colors)
            .setWidth(4)
            .setStartCap(0)
            .setMinZoom(minZoom)
            .setEndCap(2);
    }

    private static PolylineV2Colors buildColors() {
        // A single colour stop over a one-entry palette, with -1 as both the default and the only
        // palette colour.
        PolylineV2Color shaftColors = PolylineV2Color.create(0, 1);
        PolylineV2ColorPalette palette = PolylineV2ColorPalette.builder()
            .setDefaultColor(-1)
            .setColors(Collections.singletonList(-1))
            .build();
        return PolylineV2Colors.builder()
            .setColorStops(Collections.singletonList(shaftColors))
            .setPalette(palette)
            .build();
    }

    private static boolean isInRange(int min, int max, int value) {
        // Half-open range, min inclusive and max exclusive, so passing path.size() as max accepts
        // exactly the valid indices.
        return value >= min && value < max;
    }

    /**
     * A route point together with its cumulative distance from the route start, as built by
     * NavPathUtils.toPathPoints.
     */
    static class PathPoint {
        final UberLatLng latLng;
        final double distance;

        PathPoint(UberLatLng latLng, double distance) {
            this.latLng = latLng;
            this.distance = distance;
        }
    }

    /**
     * polylineIndex holds the step's segment index and is what pruning matches against the current
     * steps.
     */
    static class ManeuverArrow {
        PolylineV2 shaft;
        Marker head;
        int polylineIndex;

        ManeuverArrow(PolylineV2 shaft, Marker head, int polylineIndex) {
            this.shaft = shaft;
            this.head = head;
            this.polylineIndex = polylineIndex;
        }

        /**
         * The head toggles its visible flag, while the shaft is hidden through its minimum zoom,
         * as in buildPolylineOptions.
         */
        public void setVisible(boolean visible) {
            head.setVisible(visible);

            double minZoom = visible ? 14.5d : 31d;

            shaft.setMinZoom(minZoom);
        }

        @Override
        public String toString() {
            return "ManeuverArrow{" +
                "shaft=" + shaft +
                ", head=" + head +
                ", polylineIdx=" + polylineIndex +
                '}';
        }
    }
}
