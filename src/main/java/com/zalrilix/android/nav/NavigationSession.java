package com.zalrilix.android.nav;

import com.uber.xplorer.model.Incident;
import com.uber.xplorer.model.IncidentData;
import com.uber.xplorer.model.RoadFurnitureInfo;
import com.uber.xplorer.model.RoadFurnitureInfoData;
import com.zalrilix.android.location.UberLocation;

import app.navigation.Announcement;
import app.navigation.NamedPlace;
import app.navigation.Route;
import app.navigation.RouteFailureReason;
import app.navigation.RouteSegmentInfo;
import app.navigation.SignalStrength2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NavigationSession {

    /**
     * State of the navigation when this update was emitted.
     */
    private final NavigationState2 navigationState;
    /**
     * All information relevant to the current guidance update.
     */
    private final RouteSegmentInfo guidance;
    /**
     * Information about the current step.
     */
    private final NavigationRouteState currentStep;
    /**
     * List of all routing steps.
     */
    private final List<NavigationRouteState> steps;
    private final RouteWaypoint2 stateDetails;
    private final NavigationRequest routeSource;
    private final RouteFailureReason failureReason;

    /**
     * @param routeSource      specifies the routing request.
     * @param navigationState  describes the navigation state
     * @param guidance         provides the guidance info for this update
     */
    public NavigationSession(NavigationRequest routeSource,
                             NavigationState2 navigationState,
                             RouteSegmentInfo guidance,
                             RouteFailureReason failureReason,
                             String guidanceName,
                             NamedPlace toAttach) {

        Preconditions.checkNotNull(navigationState, "NavigationState");

        // These fields are assigned before hasGuidance() and buildStep() run below, since both
        // read guidance and routeSource.
        this.guidance = guidance;
        this.navigationState = navigationState;
        this.routeSource = routeSource;
        this.failureReason = failureReason;

        // Waypoint details come from toAttach only while rerouting with a place given. Otherwise
        // they come from guidanceName, which may be null.
        if (toAttach != null && NavigationState2.NAVIGATING_REROUTING.equals(navigationState)) {
            this.stateDetails = RouteWaypoint2.createFromRoute(navigationState, toAttach);
        } else {
            this.stateDetails = RouteWaypoint2.createWithName(navigationState, guidanceName);
        }

        // Guidance alone is not enough. Without a request, a location or a group, currentStep and
        // steps stay null while getGuidance() may still return a value.
        if (hasGuidance()) {
            Preconditions.checkNotNull(this.guidance, "Guidance Information not null");

            // The current step is built at guidance.getCount(), the same value
            // getCurrentStepIndex() returns and isActiveIndex() matches.
            currentStep = buildStep(this.guidance.getCount());
            steps = buildSteps(this.guidance);
        } else {
            currentStep = null;
            steps = null;
        }
    }

    /**
     * @return state of the navigation when this update was emitted.
     */
    public NavigationState2 getNavigationState() {
        return navigationState;
    }

    /**
     * @return underlying guidance of this update, may be null.
     */
    public RouteSegmentInfo getGuidance() {
        return guidance;
    }

    /**
     * @return location of the guidance, null if there is no guidance
     */
    public UberLocation getLocation() {
        // Depends only on guidance being non-null, not on hasGuidance().
        return guidance == null ? null : NavLocationMapper.toUberLocation(guidance.getEdge());
    }

    /**
     * @return information about the current step, null without guidance.
     */
    @Deprecated
    public NavigationRouteState getCurrentStep() {
        return currentStep;
    }

    /**
     * @return index of the current step, 0 if there is no guidance.
     */
    public int getCurrentStepIndex() {
        // 0 is also a valid step index, so this value alone cannot tell the first step from no
        // guidance.
        return guidance != null ? guidance.getCount() : 0;
    }

    /**
     * @return all steps of the route, null without guidance.
     */
    public List<NavigationRouteState> getSteps() {
        return steps;
    }

    // An index past the array gives an empty list. In the same case getManeuver gives null and
    // getRoadFurniture an empty list.
    private List<Incident> getIncidents(int stepIndex) {
        if (guidance != null) {
            final IncidentData[] incidents = guidance.getIncidents();
            if (stepIndex < incidents.length) {
                return incidents[stepIndex].incidents();
            }
        }
        return Collections.emptyList();
    }

    private Announcement getManeuver(int stepIndex) {
        if (guidance != null) {
            final List<Announcement> stepManeuvers = guidance.getAlerts();
            if (stepIndex < stepManeuvers.size()) {
                return stepManeuvers.get(stepIndex);
            }
        }
        return null;
    }

    private List<RoadFurnitureInfo> getRoadFurniture(int stepIndex) {
        if (guidance != null) {
            final RoadFurnitureInfoData[] roadFurnitureInfo = guidance.getFurnitureInfo();
            if (stepIndex < roadFurnitureInfo.length) {
                return roadFurnitureInfo[stepIndex].roadFurnitureInfos();
            }
        }
        return Collections.emptyList();
    }

    /**
     * @return route options of the request, null if there is no request.
     */
    public DistanceUnit2 navigationMetadata() {
        return routeSource != null ? routeSource.getRouteOptions() : null;
    }

    /**
     * @return destination information, null if there is no request.
     */
    public DestinationOptions getDestinationOptions() {
        return routeSource != null ? routeSource.getDestination() : null;
    }

    public boolean hasGuidance() {
        return routeSource != null
                && guidance != null
                && guidance.getLocation() != null
                && guidance.banner != SignalStrength2.NONE;
    }

    private List<NavigationRouteState> buildSteps(RouteSegmentInfo navigationUpdate) {
        final List<NavigationRouteState> steps = new ArrayList<>();
        final Route[] rawSteps = navigationUpdate.getSteps();

        // Element i of the list is built from index i of getSteps(). Only the array length is used
        // here.
        int index = 0;
        for (Route ignored : rawSteps) {
            steps.add(buildStep(index++));
        }
        return steps;
    }


    private boolean isActiveIndex(int index) {
        return guidance != null && guidance.getCount() == index;
    }

    /**
     * Build a step at the given {@code index}.
     *
     * @param index step index to create a step at.
     * @return step at the given {@code index}
     */
    private NavigationRouteState buildStep(int index) {
        if (!hasGuidance()) {
            return null;
        }
        final List<Incident> incidents = getIncidents(index);
        int speed = 0;
        // Speed defaults to 0 and lane id to -1 when lane speeds are null or shorter than index.
        // Lane ids are read only when lane speeds are non-null.
        int laneId = -1;
        if (guidance.getLaneSpeeds() != null) {
            if (index < guidance.getLaneSpeeds().length) {
                speed = guidance.getLaneSpeeds()[index];
            }
            if (index < guidance.getLaneIds().length) {
                laneId = guidance.getLaneIds()[index];
            }
        }

        List camerasV2 = Collections.emptyList();
        // Only the current step gets the second camera list, while every step gets the full
        // getCameras() list.
        if (isActiveIndex(index)) {
            camerasV2 = guidance.getCameras2();
        }

        final List<RoadFurnitureInfo> stepInterruptions = getRoadFurniture(index);
        // index must be within getSteps(). Unlike the arrays above, this access has no range
        // check.
        final List<Object> signs = guidance.getSteps()[index].getAlerts();
        return new NavigationRouteState(
                guidance.getSteps()[index],
                guidance.getCameras(),
                getManeuver(index),
                speed,
                laneId,
                incidents,
                camerasV2,
                stepInterruptions,
                signs
        );
    }
}
