package com.zalrilix.android.nav;

import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.uber.platform.analytics.libraries.common.navigation.NavigatioPitchChangeImpressionEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationPitchChangeImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationPitchChangeImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationQuickManeuversImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationQuickManeuversImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationQuickManeuversImpressionEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationSurfaceType;
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.map.CameraUpdateTimeline;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.padding.CornerPadding;
import com.zalrilix.rx2.java.Transformers;

import app.mode.ViewMode;
import app.navigation.NavigationStep;
import app.navigation.RouteSegmentInfo;
import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A class used to manage the state of the map camera During Navigation.
 */
class NavigationCameraController {
    // The camera map to manage.
    private NavigationMapWrapper mapCamera;

    // Builds the timelines for the overview modes.
    private CornerPaddingTimelinePlanner overviewCamera;

    // Builds the timelines for following the vehicle.
    private CameraTimelinePlanner vehicleCamera;

    // The relay for reporting our location updates
    private pa.b_2<Optional<UberLocation>> locationRelay;

    // The relay for reporting our camera state updates
    private pa.b_2<CameraState> cameraStateRelay;

    // Our manager for events
    CompositeDisposable disposables;

    // The map camera positions during navigation;
    private List<UberLatLng> routePositions;

    // The positions currently in view
    private List<UberLatLng> aheadPositions;

    // The lookahead positions used when following the vehicle
    private List<UberLatLng> followingPositions;

    // The extra positions shown in the OVERVIEW_NORTH_UP_EXTRA mode
    private List<UberLatLng> extraPositions;

    // The mode of the extra positions
    private RouteDisplayMode extraPositionsMode;

    // The destination to show.
    private UberLatLng destination;

    // A variable to indicate whether or not we should heading up when following the vehicle.
    private boolean headingUp;

    // Whether a mode transition is animating
    private boolean animating;

    // Upper bound on the segment length of the upcoming steps to count as on route
    private double distanceThreshold;

    // Lookahead length used when the map is flat
    private double stationaryLength;

    // Lookahead length used when the map is pitched
    private double lookaheadLength;

    // Cutoff for pitch
    private double pitchThreshold;

    // The configuration of the map with padding
    private MapPadding cameraConfig;

    // Corner paddings when more than one bound
    private List<CornerPadding> cornerPaddings;

    MapDelegate.CameraCallback cameraListener;

    // Analytics
    private NavigationSurfaceType surfaceType;
    /**
     * The first step at the time of the last quick-maneuver impression. It is null until the first
     * one is sent.
     */
    private NavigationStep previousStep;
    private AnalyticsTracker analytics;

    // Whether the analytics payloads include the surface type
    private boolean includeSurface;

    //region Lifecycle

    /**
     * Start controlling the camera of the map.
     */
    void start() {
        // Remove all map padding
        mapCamera.setPadding(0, 0, 0, 0);
        // Emits once both a non-null state and an unwrapped location have arrived, then again when
        // either changes; repeated equal states are dropped. Each emission is wrapped as (null,
        // (state, location)), and scan puts the previous state in the first slot. The very first
        // emission is not passed through the accumulator, so its old state stays null. An error
        // ends the stream after it is logged.
        disposables.a(Observable.combineLatest(
                cameraStateRelay.filter(NonNullFilter.nonNull()).distinctUntilChanged(),
                locationRelay.compose(Transformers.filterAndGet()),
                Pair::create)
                .map(NavigationCameraController::pairWithNull)
                .scan(NavigationCameraController::mergeCameraStates)
                .subscribe(this::onCameraUpdate, NavigationCameraController::logCameraError));
    }

    /**
     * Leaves an empty previous-state slot for the scan accumulator to fill.
     */
    private static Pair<CameraState, Pair<CameraState, UberLocation>> pairWithNull(
            Pair<CameraState, UberLocation> pair) throws Exception {
        return Pair.create(null, pair);
    }

    private static Pair<CameraState,
            Pair<CameraState, UberLocation>> mergeCameraStates(
            Pair<CameraState, Pair<CameraState, UberLocation>> pair,
            Pair<CameraState, Pair<CameraState, UberLocation>> result) throws Exception {
        // pair is the previous accumulated value and result the newly arrived one. States A then B
        // yield (null,(A,l1)) then (A,(B,l2)). A location-only change yields (A,(A,l3)).
        return Pair.create(pair.second.first, result.second);
    }

    private void onCameraUpdate(
            Pair<CameraState, Pair<CameraState, UberLocation>> pair) throws Exception {
        updateCamera(pair.first, pair.second.first, pair.second.second);
    }

    private static void logCameraError(Throwable throwable) throws Exception {
        Logger.forMode(ViewMode.XPLORER).error(throwable, "Error updating map camera");
    }

    /**
     * Update the new camera state.
     *
     * @param state the new camera state.
     */
    void publishCameraState(CameraState state) {
        // Null is rejected here so it never reaches the stream, whose filter would otherwise drop
        // it.
        Preconditions.checkNotNull(state, "CameraState");
        cameraStateRelay.accept(state);
    }

    /**
     * Update the location we will use for the center of the camera.
     *
     * @param location the new location to update the camera to.
     */
    void publishLocation(Optional<UberLocation> location) {
        locationRelay.accept(location);
    }


    /**
     * Null falls back to MapPadding.ZERO so the timeline planners never receive null padding.
     */
    void setCameraConfig(MapPadding config) {
        if (config != null) {
            this.cameraConfig = config;
        } else {
            this.cameraConfig = MapPadding.ZERO;
        }
    }

    /**
     * Pass the destination to the positions to add to the route.
     *
     * @param destination the target navigation position when there's no route.
     */
    void setDestination(UberLatLng destination) {
        this.destination = destination;
    }

    /**
     * Set whether or not we should follow with heading up when we follow the vehicle.
     *
     * @param headingUp up head up when tracking the vehicle.
     */
    void setHeadingUp(boolean headingUp) {
        this.headingUp = headingUp;
    }

    /**
     * Update the route positions for this session.
     *
     * @param routePositions the list of positions to show in an overview.
     */
    void setRoutePositions(List<UberLatLng> routePositions) {
        // The list is stored as given, not copied. Null becomes an empty list so the isEmpty
        // checks in the position helpers need no null checks.
        if (routePositions != null) {
            this.routePositions = routePositions;
        } else {
            this.routePositions = Collections.emptyList();
        }
    }

    /**
     * Update the positions currently in view.
     *
     * @param aheadPositions the list of positions ahead on the route, in view.
     */
    void setAheadPositions(List<UberLatLng> aheadPositions) {
        if (aheadPositions != null) {
            this.aheadPositions = aheadPositions;
        } else {
            this.aheadPositions = Collections.emptyList();
        }
    }

    /**
     * Sets the the extra positions to show, and the mode in which to show them.
     *
     * @param extraPositions  the list of positions to show around the destination.
     * @param positionDisplayMode the mode in which to show the positions.
     */
    void setExtraPositions(List<UberLatLng> extraPositions,
            RouteDisplayMode positionDisplayMode) {
        Preconditions.checkNotNull(extraPositions, "Extra Positions List");
        Preconditions.checkNotNull(positionDisplayMode, "Extra Positions");

        this.extraPositions = extraPositions;
        this.extraPositionsMode = positionDisplayMode;
    }

    /**
     * Stop the controller from driving the camera.
     */
    void stop() {
        disposables.a();
    }

    /**
     * @param oldState  the old camera state.
     * @param mode      the new camera state we'll use for the update.
     * @param location  the new position to update the camera to.
     */
    void updateCamera(final CameraState oldState, final CameraState mode,
            final UberLocation location) {
        // Do not handle camera animations that are not concerned with navigation.
        if (mode.getControl() != CameraState.CameraControl.NAVIGATION
                || location == null) {
            // Camera moves not under navigation control, and missing locations, leave the camera
            // alone. The scan still records the state as the next old state.
            return;
        }

        CameraState.CameraMode cameraMode = mode.getMode();
        CameraState.CameraMode oldMode = oldState != null ? oldState.getMode() : null;
        // A takeover happens on the first emission or on any mode change.
        boolean takeOver = oldState == null || oldMode != cameraMode;
        // For the same mode, only a move from UNCONTROLLED to NAVIGATION is a takeover. A move
        // back from USER in the same mode is not.
        if (!takeOver) {
            takeOver = oldState.getControl() == CameraState.CameraControl.UNCONTROLLED
                    && mode.getControl() == CameraState.CameraControl.NAVIGATION;
        }

        // Compute positions to work with
        List<UberLatLng> positions = computePositions(cameraMode, location);

        // Do animation
        if (takeOver) {
            // While animating is true, the per-location ticks below are skipped.
            applyModeTransition(location, positions, oldMode, cameraMode);
            animating = true;
        } else if (!animating) {
            // Tick updates use a step argument of 1000 and play without a callback.
            CameraUpdateTimeline timeline = createTickTimeline(location, positions, cameraMode);
            mapCamera.playTimeline(timeline);
        }
    }

    /**
     * Builds and plays the timeline for entering cameraMode. North-up modes pass bearing 0;
     * vehicle-up passes the location's bearing.
     */
    void applyModeTransition(final UberLocation location, final List<UberLatLng> positions,
            CameraState.CameraMode oldMode, CameraState.CameraMode cameraMode) {
        switch (cameraMode) {
            case OVERVIEW_NORTH_UP_DESTINATION:
            case OVERVIEW_NORTH_UP_EXTRA:
            case OVERVIEW_NORTH_UP: {
                CameraUpdateTimeline timeline;
                // Coming from following, from the same mode, or from no mode uses the validated
                // timeline. Coming from another overview mode uses the corner timeline.
                if (oldMode == CameraState.CameraMode.VEHICLE_FOLLOWING || oldMode == cameraMode
                        || oldMode == null) {
                    timeline = overviewCamera.buildValidatedTimeline(0.0F, positions, cameraConfig,
                            cornerPaddings);
                } else {
                    timeline = overviewCamera.buildCornerTimeline(0.0F, positions, cameraConfig,
                            cornerPaddings);
                }
                mapCamera.playTimeline(timeline, transitionCallback());
                break;
            }
            case OVERVIEW_VEHICLE_UP: {
                CameraUpdateTimeline timeline;
                if (oldMode == CameraState.CameraMode.VEHICLE_FOLLOWING || oldMode == cameraMode
                        || oldMode == null) {
                    timeline = overviewCamera.buildValidatedTimeline(location.getBearing(),
                            positions, cameraConfig, cornerPaddings);
                } else {
                    timeline = overviewCamera.buildCornerTimeline(location.getBearing(), positions,
                            cameraConfig, cornerPaddings);
                }
                mapCamera.playTimeline(timeline, transitionCallback());
                break;
            }
            case VEHICLE_FOLLOWING: {
                UberLatLng latLng = location.getUberLatLng();
                boolean isOutOfView = vehicleCamera.isOutOfView(latLng, cameraConfig);
                // When the vehicle is outside the padded view, the camera first moves to it and
                // then plays the follow timeline. That second timeline uses the location and
                // positions captured here, even if newer ones have arrived.
                if (isOutOfView) {
                    CameraUpdateTimeline timeline = vehicleCamera
                            .buildLocationTimeline(location, cameraConfig);
                    mapCamera.playTimeline(timeline, new MapDelegate.CameraCallback() {
                        @Override
                        public void onFinish() {
                            CameraUpdateTimeline timeline = vehicleCamera
                                    .buildTimeline(location.getBearing(), positions, cameraConfig,
                                            headingUp);
                            mapCamera.playTimeline(timeline, transitionCallback());
                        }

                        @Override
                        public void onCancel() {
                            // A cancelled first leg clears animating so ticks resume, and the
                            // follow timeline is not played.
                            animating = false;
                        }
                    });
                } else {
                    CameraUpdateTimeline timeline = vehicleCamera
                            .buildTimeline(location.getBearing(), positions, cameraConfig,
                                    headingUp);
                    mapCamera.playTimeline(timeline, transitionCallback());
                }
                break;
            }
            // Every CameraMode value is listed above, so only an unlisted mode reaches this.
            default:
                throw new IllegalStateException(String
                        .format(Locale.US, "Cannot handle transition for Mode %s", cameraMode));
        }
    }

    /**
     * Clears animating when a transition ends, then forwards to cameraListener.
     */
    private MapDelegate.CameraCallback transitionCallback() {
        return new MapDelegate.CameraCallback() {
            @Override
            public void onFinish() {
                animating = false;
                if (cameraListener != null) {
                    cameraListener.onFinish();
                }
            }

            @Override
            public void onCancel() {
                animating = false;
                if (cameraListener != null) {
                    cameraListener.onCancel();
                }
            }
        };
    }

    CameraUpdateTimeline createTickTimeline(UberLocation location,
            List<UberLatLng> positions,
            CameraState.CameraMode cameraMode) {
        CameraUpdateTimeline timeline;
        // Uses the same mode-to-planner mapping as applyModeTransition, but builds tick timelines.
        switch (cameraMode) {
            case OVERVIEW_NORTH_UP_DESTINATION:
            case OVERVIEW_NORTH_UP_EXTRA:
            case OVERVIEW_NORTH_UP: {
                timeline = overviewCamera.buildSteppedTimeline(
                        0.0F, positions, cameraConfig, cornerPaddings, 1000);
                break;
            }
            case OVERVIEW_VEHICLE_UP: {
                timeline = overviewCamera.buildSteppedTimeline(
                        location.getBearing(), positions, cameraConfig, cornerPaddings,
                        1000);
                break;
            }
            case VEHICLE_FOLLOWING: {
                timeline = vehicleCamera
                        .buildAnimatedTimeline(location.getBearing(), positions, cameraConfig,
                                headingUp, 1000);
                break;
            }
            default:
                throw new IllegalStateException(String
                        .format(Locale.US, "Cannot handle tick update for Mode %s", cameraMode));
        }
        return timeline;
    }

    /**
     * Set corner paddings for multiple route scenarios
     * @param cornerPaddings list of multiple corner paddings depending on the number of bounds required
     */
    void setCornerPaddings(List<CornerPadding> cornerPaddings) {
        this.cornerPaddings = cornerPaddings;
    }

    /**
     * Do the math for camera animations given a certain camera position.
     *
     * @param session the nav session state.
     */
    void onNavigationUpdate(NavigationSession session) {
        RouteSegmentInfo guidance = session.getGuidance();
        // Must run first because computePitch and computeLookaheadPositions read aheadPositions.
        updateRoutes(session.getSteps());
        if (guidance != null) {
            List<NavigationStep> cameras = guidance.getCameras();
            boolean onRoute = isOnRoute(cameras);
            // Off route, the fixed value is turned off and the lookahead is cleared.
            if (!onRoute) {
                vehicleCamera.setUseFixedBearing(false);
                followingPositions = new ArrayList<>();
            } else {
                // Holds computePitch's result, which is -1, 0 or 45; -1 turns the fixed value off.
                float bearing = computePitch(cameras);
                vehicleCamera.setUseFixedBearing(bearing != -1F);

                followingPositions = computeLookaheadPositions(cameras, bearing);

                // The impression is sent only when the value changes, including a change to -1.
                if (vehicleCamera.getFixedBearing() != bearing) {
                    vehicleCamera.setFixedBearing(bearing);
                    sendPitchImpression(bearing);
                }

                if (hasNewStep(onRoute, cameras)) {
                    UberLatLng beginLatLng;
                    UberLatLng endLatLng;
                    double durationNextManeuverSecond;
                    double durationNextToNextManeuverSecond;

                    // With one step, begin and end come from that step and the second duration is
                    // -1. With two or more, the end comes from the second step. Segment lengths
                    // are reported as the durations.
                    if (cameras.size() == 1) {
                        beginLatLng = new UberLatLng(
                                cameras.get(0).getBeginLat(),
                                cameras.get(0).getBeginLon()
                        );
                        endLatLng = new UberLatLng(
                                cameras.get(0).getEndLat(),
                                cameras.get(0).getEndLon()
                        );
                        durationNextManeuverSecond = cameras.get(0).getSegmentLength();
                        durationNextToNextManeuverSecond = -1;
                    } else if (cameras.size() >= 2) {
                        beginLatLng = new UberLatLng(
                                cameras.get(0).getBeginLat(),
                                cameras.get(0).getBeginLon()
                        );
                        endLatLng = new UberLatLng(
                                cameras.get(1).getEndLat(),
                                cameras.get(1).getEndLon()
                        );
                        durationNextManeuverSecond =
                                cameras.get(0).getSegmentLength();
                        durationNextToNextManeuverSecond =
                                cameras.get(1).getSegmentLength();
                    } else {
                        // hasNewStep returns false for an empty list, so this branch is not
                        // reached. Returning here would also skip the three publishes below.
                        return;
                    }
                    // Remembered so the same first step does not fire the impression again.
                    previousStep = cameras.get(0);
                    sendQuickManeuversImpression(
                            beginLatLng,
                            endLatLng,
                            durationNextManeuverSecond,
                            durationNextToNextManeuverSecond);
                }
            }
        }
        updateDestination(session.getDestinationOptions());
        // Location is published before the state. A state emission therefore pairs with the new
        // location, and an unchanged state is dropped as a repeat.
        publishLocation(Optional.fromNullable(session.getLocation()));
        publishCameraState(NavigationState2.isArrivingAtDestination(session.getState()));
    }

    //endregion

    //------------------------------------------------------------------------
    // region Private Helpers
    //------------------------------------------------------------------------

    /**
     * @param cameraMode  the camera mode applied to the current position.
     * @param location    the location being updated.
     * @return The list of positions used to zoom to.
     */
    private List<UberLatLng> computePositions(final CameraState.CameraMode cameraMode,
            final UberLocation location) {
        Preconditions.checkNotNull(location, "Location");

        List<UberLatLng> positions;
        switch (cameraMode) {
            case OVERVIEW_NORTH_UP: {
                positions = positionsWithLocation(location);
                break;
            }
            case OVERVIEW_VEHICLE_UP: {
                positions = positionsWithLocation(location);
                break;
            }
            case OVERVIEW_NORTH_UP_EXTRA: {
                // Position order is the location first, then the route, then the extras.
                switch (this.extraPositionsMode) {
                    case ONLY: {
                        positions = this.extraPositions;
                        break;
                    }
                    case WITH_LOCATION: {
                        positions = new ArrayList<>(this.extraPositions.size() + 1);
                        positions.add(location.getUberLatLng());
                        positions.addAll(this.extraPositions);
                        break;
                    }
                    case WITH_LOCATION_AND_ROUTE: {
                        positions = new ArrayList<>(
                                this.routePositions.size() + 1 + this.extraPositions.size());
                        positions.add(location.getUberLatLng());
                        positions.addAll(this.routePositions);
                        positions.addAll(this.extraPositions);
                        break;
                    }
                    default: {
                        throw Preconditions
                                .illegalState("Cannot understand extra position %s",
                                        this.extraPositionsMode);
                    }
                }
                break;
            }
            case OVERVIEW_NORTH_UP_DESTINATION: {
                // Shows only the destination, falling back to the location plus route when there
                // is no destination.
                if (this.destination == null) {
                    positions = this.positionsWithLocation(location);
                } else {
                    positions = Collections.singletonList(this.destination);
                }
                break;
            }
            case VEHICLE_FOLLOWING: {
                // Copied because positionsAhead returns lists that cannot be modified.
                positions = new ArrayList<>(positionsAhead(location));
                if (this.followingPositions != null) {
                    positions.addAll(this.followingPositions);
                }
                break;
            }
            default: {
                throw Preconditions.illegalState("Cannot handle mode %s", cameraMode);
            }
        }

        // Make sure we have at least one item.
        if (positions.isEmpty()) {
            // Only the ONLY extra mode with an empty extra list can get here; every other branch
            // includes the location or the destination.
            throw Preconditions.illegalState("Must have at least one coordinate for mode %s!",
                    cameraMode);
        }

        return positions;
    }

    private List<UberLatLng> positionsWithLocation(final UberLocation location) {
        Preconditions.checkNotNull(location, "Location");

        // With no route, returns [location, destination], or just [location] when there is no
        // destination.
        if (this.routePositions.isEmpty()) {
            if (this.destination != null) {
                return Arrays.asList(location.getUberLatLng(), this.destination);
            }
            return Collections.singletonList(location.getUberLatLng());
        }

        List<UberLatLng> positions = new ArrayList<>(this.routePositions.size() + 1);
        positions.add(location.getUberLatLng());
        positions.addAll(this.routePositions);
        return Collections.unmodifiableList(positions);
    }

    private List<UberLatLng> positionsAhead(final UberLocation location) {
        Preconditions.checkNotNull(location, "Location");

        // With nothing ahead, the vehicle's own position is the only point.
        if (this.aheadPositions.isEmpty()) {
            return Collections.singletonList(location.getUberLatLng());
        }

        List<UberLatLng> positions = new ArrayList<>(this.aheadPositions.size() + 1);
        positions.add(location.getUberLatLng());
        positions.addAll(this.aheadPositions);
        return Collections.unmodifiableList(positions);
    }

    /**
     * Update the route positions for this session.
     *
     * @param routes the routes of the current session.
     */
    private void updateRoutes(List<NavigationRouteState> routes) {
        List<UberLatLng> positions;
        List<UberLatLng> visiblePositions;

        // Null routes clear both lists through the setters, which turn null into empty lists.
        if (routes == null) {
            positions = null;
            visiblePositions = null;
        } else {
            positions = new ArrayList<>();
            visiblePositions = new ArrayList<>();
            // Concatenates the points of all routes, in route order.
            for (NavigationRouteState route : routes) {
                positions.addAll(route.getRemainingPoints());
                visiblePositions.addAll(route.getVisiblePoints());
            }
        }

        setRoutePositions(positions);
        setAheadPositions(visiblePositions);
    }

    /**
     * Update the destination for this session.
     *
     * @param options the destination options, or null.
     */
    private void updateDestination(DestinationOptions options) {
        setDestination(options == null ? null : options.getLatLng());
    }

    private void sendPitchImpression(float bearing) {
        // Without includeSurface the surface is left null; with it, the builder also sets
        // surfaceType.
        NavigatioPitchChangeImpressionEventPayload payload =
                new NavigatioPitchChangeImpressionEventPayload(bearing, null);
        if(includeSurface) {
            payload = NavigatioPitchChangeImpressionEventPayload.builder()
                    .setPitch(bearing).setSurface(surfaceType).build();
        }
        analytics.track(new NavigationPitchChangeImpressionEvent(
                NavigationPitchChangeImpressionEnum.ID_A9C98E1A_5567,
                AnalyticsEventType.IMPRESSION,
                payload));
    }

    private boolean hasNewStep(boolean onRoute, List<NavigationStep> navigationSteps) {
        // Off route this always returns false. Steps are compared with equals, not identity.
        if (navigationSteps.size() == 0) {
            return false;
        }

        if (previousStep == null && onRoute) {
            return true;
        }

        return previousStep != null && onRoute &&
                navigationSteps.get(0) != null &&
                !navigationSteps.get(0).equals(previousStep);

    }

    private void sendQuickManeuversImpression(
            UberLatLng beginLatLng,
            UberLatLng endLatLng,
            double durationNextManeuverSecond,
            double durationNextToNextManeuverSecond) {

        NavigationQuickManeuversImpressionEventPayload.Builder payloadBuilder =
        NavigationQuickManeuversImpressionEventPayload.builder()
                .setIsActive(true)
                .setStartPositionLat(beginLatLng.latitude())
                .setStartPositionLong(beginLatLng.longitude())
                .setEndPositionLat(endLatLng.latitude())
                .setEndPositionLong(endLatLng.longitude())
                .setDurationSecondsNextManeuver(durationNextManeuverSecond)
                .setDurationSecondsNextToNextManeuver(durationNextToNextManeuverSecond);
        if(includeSurface) {
            payloadBuilder
                .setSurface(surfaceType);
        }

         analytics.track(new NavigationQuickManeuversImpressionEvent(
                NavigationQuickManeuversImpressionEnum.ID_49B20775_6737,
                AnalyticsEventType.IMPRESSION,
                payloadBuilder.build()));
    }

    /**
     * Compute the map pitch, or -1 degrees if we do not care.
     *
     * @param cameras the list of location points we will use to update the camera.
     * @return the map pitch, or -1 degrees if we do not care.
     */
    private float computePitch(List<NavigationStep> cameras) {
        // Returns -1 for an invalid step, 0 for a flat map, and 45 when the expected time exceeds
        // pitchThreshold.
        List<UberLatLng> aheadPositions = this.aheadPositions;

        // Sanity checks
        if (!hasValidStep(cameras)) {
            // Invalid step
            return -1F;
        }

        // The empty-list case has already returned -1 through hasValidStep. Fewer than two ahead
        // positions keeps the map flat.
        if (cameras.size() == 0 || aheadPositions.size() < 2) {
            // Default to flat
            return 0F;
        }

        NavigationStep currentCamera = cameras.get(0);
        double segmentLength = currentCamera.getDistance();
        // hasValidStep ensured that offset and segment length are nonzero, so this is defined and
        // nonzero.
        double stepSpeed = currentCamera.getOffset() / currentCamera.getSegmentLength();

        // Sanity
        if (stepSpeed < 0) {
            // A negative value comes only from offset and segment length having opposite signs.
            return -1F;
        }

        // Example: offset 20 and segment length 10 give 2; a distance of 300 gives 150. With
        // pitchThreshold 120 that yields 45.
        double time = segmentLength / stepSpeed;
        if (time > this.pitchThreshold) {
            return 45;
        }

        return 0F;
    }

    private boolean hasValidStep(List<NavigationStep> cameras) {
        if (!isOnRoute(cameras)) {
            return false;
        }
        if (cameras.size() <= 0) {
            // Default pitch
            return true;
        }

        NavigationStep currentCamera = cameras.get(0);
        // Both must be nonzero because computePitch divides by the segment length and then by the
        // quotient.
        boolean validStep = currentCamera.getSegmentLength() != 0
                && currentCamera.getOffset() != 0;
        return validStep;
    }

    /**
     * Compute the positions with which to zoom to.
     *
     * @param cameras a list of cameras to update.
     * @param bearing the map pitch, which selects the lookahead length.
     * @return the list of positions.
     */
    private List<UberLatLng> computeLookaheadPositions(List<NavigationStep> cameras,
            float bearing) {
        // Check if we need to add a lookahead.
        if (!isOnRoute(cameras)) {
            return new ArrayList<>();
        }

        // A set, so points shared between polylines and ahead positions appear once. The returned
        // order is the set's order, not route order.
        Set<UberLatLng> remainingPositions = new HashSet<>(this.aheadPositions);
        // With fewer than two steps, no lookahead is added to the ahead positions.
        if (cameras.size() <= 1) {
            return new ArrayList<>(remainingPositions);
        }

        // Select the lookahead length based on the pitch.
        double length = this.lookaheadLength;
        // Only pitch 0 uses stationaryLength; 45 and -1 both use lookaheadLength.
        if (bearing == 0F) {
            length = this.stationaryLength;
        }

        // The walk starts at the second step's polyline, and index is the next step to pull in.
        int index = 2;
        NavigationStep currentCamera = cameras.get(1);
        List<UberLatLng> followingPositions = new ArrayList<>(
                NavLocationMapper.toUberLatLngs(currentCamera.getPolyline()));
        double stepSpeed = currentCamera.getOffset() / currentCamera.getSegmentLength();
        while (length > 0.0) {
            // Appends later polylines until an edge exists. When the steps run out, it returns
            // what has been gathered, even with budget left.
            while (followingPositions.size() < 2) {
                if (index >= cameras.size()) {
                    return new ArrayList<>(remainingPositions);
                }

                currentCamera = cameras.get(index);
                // The value follows the last step appended, so leftover points of an earlier
                // polyline are divided by the newer step's value.
                stepSpeed = currentCamera.getOffset() / currentCamera.getSegmentLength();
                followingPositions.addAll(
                        NavLocationMapper.toUberLatLngs(currentCamera.getPolyline()));
                index++;
            }

            // Consume an element from the list.
            UberLatLng from = followingPositions.get(0);
            UberLatLng to = followingPositions.get(1);
            // Each edge uses up its distance divided by stepSpeed; an edge of 50 with stepSpeed 2
            // uses 25. Removing the head makes this edge's end the next edge's start.
            length -= from.distanceTo(to) / stepSpeed;
            remainingPositions.add(from);
            remainingPositions.add(to);

            // Shift the list.
            followingPositions.remove(0);
        }

        return new ArrayList<>(remainingPositions);
    }

    /**
     * Check if this a valid route.
     *
     * @param cameras the list of locations to update the camera to.
     * @return whether or not this is a valid route.
     */
    private boolean isOnRoute(List<NavigationStep> cameras) {
        // On route when the first step's segment length, or with two or more steps either of the
        // first two, is within distanceThreshold. An empty list is never on route.
        if (cameras.size() == 1) {
            NavigationStep currentCamera = cameras.get(0);
            return currentCamera.getSegmentLength() <= this.distanceThreshold;
        } else if (cameras.size() >= 2) {
            NavigationStep currentCamera = cameras.get(0);
            NavigationStep nextCamera = cameras.get(1);
            return currentCamera.getSegmentLength() <= this.distanceThreshold
                    || nextCamera.getSegmentLength() <= this.distanceThreshold;
        }
        return false;
    }

    //endregion
}
