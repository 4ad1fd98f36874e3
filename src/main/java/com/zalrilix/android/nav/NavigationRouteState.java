/*
 * Immutable snapshot of one route option, built from a Route, its navigation steps and the current
 * position index along its coordinates. The constructor derives three point lists in turn: every
 * route point, the points still ahead, and the part of those that runs to the end of the first
 * step. It also takes traffic data, steps and labels off the Route. It picks the destination value
 * from the final announcement or, failing that, from the route metadata. Getters hand these values
 * out unchanged; the lists wrapped here are read-only.
 */
package com.zalrilix.android.nav;

import com.google.common.base.Optional;
import com.uber.xplorer.model.Incident;
import com.uber.xplorer.model.RoadCamera;
import com.uber.xplorer.model.RoadFurnitureInfo;
import com.uber.xplorer.model.RouteLabel;
import com.uber.xplorer.model.TrafficCategory;
import com.zalrilix.android.location.UberLatLng;

import app.incident.Alert;
import app.navigation.Announcement;
import app.navigation.NavigationStep;
import app.navigation.Route;

import java.util.Collections;
import java.util.List;

public class NavigationRouteState {

    private final List<UberLatLng> routePoints;
    private final List<UberLatLng> remainingPoints;
    private final List<UberLatLng> visiblePoints;
    private final String routeId;
    private final double ratio;
    private final int totalDistance;
    private final List<Float> trafficSpeeds;
    private final List<TrafficCategory> trafficCategories;
    private final List<NavigationStep> steps;
    private final int routeIndex;
    private final String description;

    private final DistanceValue destination;

    private final List<Incident> incidents;

    private final List<RoadCamera> cameras;

    private final List<RouteLabel> labels;

    private final List<RoadFurnitureInfo> furniture;

    private List<Object> extras;

    private final Alert mapStyle;

    NavigationRouteState(Route route, List<NavigationStep> steps,
                         Announcement destinationAnnouncement,
                         int currentStep, int routeIndex,
                         List<Incident> incidents,
                         List<RoadCamera> cameras,
                         List<RoadFurnitureInfo> furniture,
                         List<Object> extras) {
        // Converted coordinates, wrapped read-only. The remaining and visible lists below are
        // subList views into this list.
        this.routePoints = Collections.unmodifiableList(
                NavLocationMapper.toUberLatLngs(route.getCoordinates()));
        int routeSize = routePoints.size();
        // step past the current point when the route continues after it
        currentStep = (currentStep + 1 < routeSize) ? currentStep + 1 : currentStep;
        // Example with 5 points: currentStep 1 becomes 2, and the remaining points are indices 2
        // to 4. currentStep 4 stays 4 and leaves only the last point.
        if (currentStep < routeSize) {
            remainingPoints = Collections.unmodifiableList(
                    routePoints.subList(currentStep, routeSize));
        } else if (routePoints.size() > 1) {
            remainingPoints = Collections.unmodifiableList(
                    Collections.singletonList(routePoints.get(routePoints.size() - 1)));
        } else {
            // With zero or one point, the whole route is used as it is.
            remainingPoints = Collections.unmodifiableList(routePoints);
        }

        // with several steps, only the points up to the end of the first step are visible
        if (remainingPoints.size() <= 1 || steps.size() <= 1) {
            visiblePoints = remainingPoints;
        } else {
            // Converts the first step's edge index to a position inside remainingPoints by
            // subtracting the number of points already passed. It adds one so the edge point
            // itself is included. Example: 10 points with 8 remaining and edge index 5 gives 5 + 1
            // - 2 = 4 visible points.
            int currentStepEdge = steps.get(0).getEdgeIndex() + 1 - (routePoints.size()
                - remainingPoints.size());
            // Clamped to between 1 and the remaining size, so a step already passed still shows
            // one point and a step beyond the end shows all of them.
            int visibleIndexEnd = Math.max(Math.min(currentStepEdge, remainingPoints.size()), 1);
            visiblePoints = Collections.unmodifiableList(remainingPoints.subList(0, visibleIndexEnd
            ));
        }

        // These fields hold the Route values as assigned here: routeId is the destination name,
        // ratio is the distance in meters and totalDistance is the duration in seconds.
        this.routeId = route.destinationName;
        this.ratio = route.distanceMeters;
        this.totalDistance = route.durationSeconds;
        this.labels = route.getLabels();
        this.furniture = furniture;
        this.trafficSpeeds = Collections.unmodifiableList(ListCopier.copy(route.getSpeedLimits()));
        this.trafficCategories = Collections.unmodifiableList(ListCopier.copy(route.getTrafficCategories()));
        this.steps = Collections.unmodifiableList(ListCopier.copy(steps));
        this.routeIndex = routeIndex;
        this.description = route.summary;
        this.destination = buildDestination(route, destinationAnnouncement);
        // Incidents, cameras, furniture and extras are stored as passed, without a read-only
        // wrapper.
        this.incidents = incidents;
        this.cameras = cameras;
        this.extras = extras;
        this.mapStyle = route.getSourceInfo();
    }

    public List<Float> getTrafficSpeeds() {
        return trafficSpeeds;
    }

    public List<TrafficCategory> getTrafficCategories() {
        return trafficCategories;
    }

    public List<UberLatLng> getRoutePoints() {
        return routePoints;
    }

    public List<UberLatLng> getRemainingPoints() {
        return remainingPoints;
    }

    public List<UberLatLng> getVisiblePoints() {
        return visiblePoints;
    }

    public List<NavigationStep> getSteps() {
        return steps;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getRouteIndex() {
        return routeIndex;
    }

    public String getDescription() {
        return description;
    }

    public double getRatio() {
        return ratio;
    }

    public int getScaledDistance() {
        return (int) (totalDistance * (double) ratio);
    }

    /**
     * Absent when neither a final announcement nor route metadata was available at construction.
     */
    public Optional<DistanceValue> getDestination() {
        return destination != null
                ? Optional.of(destination)
                : Optional.absent();
    }

    public List<Incident> getIncidents() {
        return incidents;
    }

    /**
     * The announcement takes priority over the route metadata when both exist. When neither exists
     * this returns null, which getDestination turns into an absent Optional.
     */
    private static DistanceValue buildDestination(final Route route,
                                                  final Announcement final_announcement) {
        if (final_announcement != null) {
            return DistanceValue.create(final_announcement.getDistance(),
                    final_announcement.getText());
        } else if (route.getMetadata() != null) {
            return DistanceValue.create(route.getMetadata().getValue(), route.getMetadata().getLabel());
        }
        return null;
    }

    public List<RoadCamera> getCameras() {
        return cameras;
    }

    public List<RouteLabel> getLabels() {
        return labels;
    }

    public List<RoadFurnitureInfo> getFurniture() {
        return furniture;
    }

    public Alert getMapStyle() {
        return mapStyle;
    }
}
