/*
 * Drives a set of optional debug views and map markers from navigation and camera streams. start
 * subscribes handlers to the navigation state stream and, when a camera view exists, to a pairing
 * of camera state with camera position. Each handler reads the show or enable flags on every
 * emission, then either fills its views or hides and clears them. Views at the bottom and top
 * edges feed their heights into mapPadding as insets, which updateMapOverlays reads back as safe
 * padding. stop ends the subscriptions and removes the debug dots.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.navigation.NavigationStep;
import app.navigation.PositionFix;
import app.navigation.RouteSegmentInfo;

import navutil.NullChecks;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.zalrilix.presidio.freight.R;

public class NavDebugPresenter {

    private CompositeDisposable disposables;
    private NavigationController stateStream;
    private CameraStateController cameraStateProvider;
    private CornerPaddingStore mapPadding;

    private DebugNavigationInfoView navigationInfoView;
    private DebugMapOverlaysView mapOverlaysView;
    private DebugCameraInfoView cameraInfoView;
    private DebugCameraStateInfoView cameraStateInfoView;
    private DebugSpeedLimitView speedLimitView;

    private DotMarkerManager debugLogger;
    private DistanceFormatter speedLimitFormatter;

    private RouteMarkerManager routeRenderer;
    private NavMarkerManager markerManager;

    /**
     * The handlers read these flags on every emission rather than at subscription time, so a
     * change shows or hides output at the next update. Flags without an initializer default to
     * false.
     */
    private boolean showNavigationInfo;
    private boolean showCameraInfo;
    private boolean loggingEnabled = false;
    private boolean drawRoute = false;
    private boolean showMapOverlays = false;
    private boolean showOverlayDetails = false;
    private boolean routeMarkersEnabled = false;

    public void start() {
        // Navigation info is wired only when both the info view and the speed-limit view exist,
        // because the handler and updateSpeedLimit fill both of them.
        if (navigationInfoView != null && speedLimitView != null) {
            disposables.a(stateStream.getNavigationState().subscribe(this::updateNavigationInfo));
        }

        if (mapOverlaysView != null) {
            disposables.a(stateStream.getNavigationState().subscribe(this::updateMapOverlays));
        }

        // Either camera view alone is enough here; updateCameraInfo checks each view for null
        // before using it.
        if (cameraInfoView != null || cameraStateInfoView != null) {
            // combineLatest emits nothing until both sources have emitted once. After that it
            // pairs the latest camera state (first) with the latest position (second) whenever
            // either one changes. Positions are thinned to the last one in each 100 ms window and
            // delivered on the Android main thread before repeats are dropped.
            disposables.a(
                    Observable.combineLatest(
                        cameraStateProvider.observeStates()
                                .distinctUntilChanged(),
                        (stateStream.getCameraPositionStream())
                                .throttleLast(100, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .distinctUntilChanged(),
                        Pair::create)
                            .subscribe(this::updateCameraInfo));
        }

        // This subscription is added with no view check. Its handler draws through debugLogger,
        // routeRenderer and markerManager, which are used without null checks.
        disposables.a(stateStream.getNavigationState().subscribe(this::updateRouteState));
    }

    private void updateNavigationInfo(NavigationSession navigationSession) throws Exception {
        if (showNavigationInfo && navigationSession.hasGuidance()
                && navigationInfoView != null && speedLimitView != null) {
            // The bottom inset is set to the info view's current height here and reset to 0 in the
            // hidden branch, so mapPadding reflects whether the panel is on screen.
            mapPadding.setBottomInset(navigationInfoView.getHeight());
            navigationInfoView.setVisibility(View.VISIBLE);
            speedLimitView.setVisibility(View.VISIBLE);
            // hasGuidance is checked above, and requireNonNull guards both values before
            // updateSpeedLimit uses the metadata as the distance unit for the ETA.
            updateSpeedLimit(NullChecks.requireNonNull(navigationSession.getGuidance()),
                    NullChecks.requireNonNull(navigationSession.getNavigationMetadata()));

        } else {
            if (navigationInfoView != null && speedLimitView != null) {
                mapPadding.setBottomInset(0);
                navigationInfoView.setVisibility(View.GONE);
                speedLimitView.setVisibility(View.GONE);
            }
        }
    }

    private void updateMapOverlays(NavigationSession navigationSession) throws Exception {
        if (mapOverlaysView != null) {
            // Padding is re-read from mapPadding on each navigation update, so inset changes made
            // by the info and camera views appear here at the next emission.
            mapOverlaysView.setPadding(mapPadding.getSafeMapPadding());
            mapOverlaysView.setShowBounds(showMapOverlays);
            mapOverlaysView.setShowGrid(showOverlayDetails);

            // The view is hidden only when both bounds and grid are off; either flag alone makes
            // it visible.
            if (!showMapOverlays && !showOverlayDetails) {
                mapOverlaysView.setVisibility(View.GONE);
            } else {
                mapOverlaysView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * data is the pair built in start: first is the CameraState and second is the CameraPosition.
     */
    private void updateCameraInfo(Pair data) throws Exception {
        if (showCameraInfo) {
            if (cameraInfoView != null) {
                cameraInfoView.setVisibility(View.VISIBLE);
                updateCameraText((CameraPosition) data.second);
            }
            if (cameraStateInfoView != null) {
                cameraStateInfoView.setVisibility(View.VISIBLE);
                final CameraState cameraState = (CameraState) data.first;
                cameraStateInfoView.setStateText(cameraState.getMode().toString(),
                        cameraState.getControl().toString());
                // The top inset follows the state view's height while it is shown and drops to 0
                // when it is hidden, mirroring the bottom inset set in updateNavigationInfo.
                mapPadding.setTopInset(cameraStateInfoView.getHeight());
            }
        } else {
            if (cameraInfoView != null) {
                cameraInfoView.setVisibility(View.GONE);
            }
            if (cameraStateInfoView != null) {
                cameraStateInfoView.setVisibility(View.GONE);
                mapPadding.setTopInset(0);
            }
        }
    }

    private void updateRouteState(NavigationSession navigationSession) throws Exception {
        final RouteSegmentInfo routeSegmentInfo = navigationSession.getGuidance();

        // Dots are drawn only with logging on, guidance present and a position fix available.
        // Otherwise both are removed on every update.
        if (loggingEnabled && routeSegmentInfo != null && routeSegmentInfo.getRoute() != null) {
            debugLogger.addDot(R.color.ub__nav_debug_yellow, "PUBLISHED_LOCATION",
                    NavLocationMapper.toUberLatLng(routeSegmentInfo.getRoute()));
            debugLogger.addDot(R.color.ub__nav_debug_tint_orange, "RAW_LOCATION",
                    NavLocationMapper
                            .toUberLatLng(routeSegmentInfo.getRoute().getLocation()));
        } else {
            debugLogger.removeDot("PUBLISHED_LOCATION");
            debugLogger.removeDot("RAW_LOCATION");
        }

        final NavigationRouteState currentStep = navigationSession.getCurrentStep();
        if (drawRoute && currentStep != null) {
            routeRenderer.updateMarkers(currentStep.getRemainingPoints());
        } else {
            routeRenderer.clearMarkers();
        }

        if (routeMarkersEnabled && currentStep != null) {
            final List<NavigationStep> steps = currentStep.getSteps();
            // Each step adds three markers: begin (primary), end (tertiary) and turn point
            // (secondary). NavMarkerManager replaces a marker at an equal position, so repeated
            // updates do not stack duplicates. Positions dropped from the step list stay on the
            // map until clearMarkers runs.
            for (int i = 0; i < steps.size(); i++) {
                final NavigationStep step = steps.get(i);

                markerManager.addPrimaryMarker(new UberLatLng(step.getBeginLat(), step.getBeginLon()));
                markerManager.addTertiaryMarker(new UberLatLng(step.getEndLat(), step.getEndLon()));
                markerManager.addSecondaryMarker(new UberLatLng(step.getTurnPointLat(), step.getTurnPointLon()));

                // The edge index is used only when it falls inside the route point list. A
                // negative or too-large index, such as 12 with 10 points, adds no quaternary
                // marker and does not throw.
                if (step.getEdgeIndex() >= 0 && step.getEdgeIndex() < currentStep.getRoutePoints().size()) {
                    markerManager.addQuaternaryMarker(
                            (UberLatLng) currentStep.getRoutePoints().get(step.getEdgeIndex()));
                }
            }
        } else {
            markerManager.clearMarkers();
        }
    }

    /**
     * Only the debug dots are cleared here; markers drawn by routeRenderer and markerManager stay
     * on the map.
     */
    public void stop() {
        disposables.a();
        debugLogger.clearDots();
    }

    public void setRouteMarkersEnabled(boolean enabled) {
        routeMarkersEnabled = enabled;
    }

    /**
     * Fills the info view with the street name, the formatted ETA and the current speed, and
     * colours the speed by how far it exceeds the limit. The limit is read from priority. speed
     * stays -1 and speedDisplay stays null when there is no position fix.
     */
    private void updateSpeedLimit(RouteSegmentInfo navigationSession,
            DistanceUnit2 distanceUnit) {
        NavPreconditions.checkNotNull(navigationInfoView, "DebugNavigationInfoView");
        NavPreconditions.checkNotNull(speedLimitView, "DebugSpeedLimitView");

        final Context context = navigationInfoView.getContext();
        final Resources resources = context.getResources();

        String streetName = navigationSession.getRouteType().getName();
        int duration = navigationSession.getEstimatedTime();
        DistanceDisplay eta = speedLimitFormatter.format(distanceUnit, duration);

        int speedLimit = navigationSession.priority;
        int speed = -1;
        RouteSegmentInfo.UnitSystem unitSystem = navigationSession.unitSystem;
        RouteSegmentInfo.SpeedUnit speedUnit = navigationSession.getSpeedUnit();
        DistanceDisplay speedDisplay = null;

        PositionFix location = navigationSession.getRoute();
        if (location != null) {
            // The fix speed is in meters per second. speedUnit converts it and Math.round gives
            // the whole number shown, so a converted 47.6 becomes 48.
            speed = Math.round(speedUnit.convertFromMetersPerSecond(location.getSpeed()));

            // Only MPH and KMH have a label; any other unit throws IllegalStateException out of
            // the navigation-state handler.
            switch (speedUnit) {
                case MPH:
                    speedDisplay = new DistanceDisplay(Integer.toString(speed),
                            resources.getString(R.string.speed_units_mph));
                    break;
                case KMH:
                    speedDisplay = new DistanceDisplay(Integer.toString(speed),
                            resources.getString(R.string.speed_units_kph));
                    break;
                default:
                    throw new IllegalStateException("Cannot handle SpeedUnit " + speedUnit);
            }
        }

        int contentColorRes;
        int backgroundColorRes;

        // A limit of 0 or less gives the neutral tint. Otherwise, with a limit of 50, a speed of
        // 50 is green, 53 or 55 is yellow with black text, and 56 is red. With no fix, speed is
        // -1, which is at or under any positive limit, so the colour is green.
        if (speedLimit <= 0) {
            backgroundColorRes = R.color.ub__nav_debug_tint;
            contentColorRes = R.color.ub__nav_uber_white;
        } else if (speed <= speedLimit) {
            backgroundColorRes = R.color.ub__nav_debug_green;
            contentColorRes = R.color.ub__nav_uber_white;
        } else if (speed <= speedLimit + 5) {
            backgroundColorRes = R.color.ub__nav_debug_yellow;
            contentColorRes = R.color.ub__nav_uber_black;
        } else {
            backgroundColorRes = R.color.ub__nav_debug_red;
            contentColorRes = R.color.ub__nav_uber_white;
        }

        navigationInfoView.setStreetName(streetName);
        navigationInfoView.setEta(eta);
        navigationInfoView.setSpeed(speedDisplay,
                ContextCompat.getColor(context, contentColorRes),
                ContextCompat.getColor(context, backgroundColorRes));

        // The limit view gets the raw limit and unit system, including limits of 0 or less.
        speedLimitView.setSpeedLimit(unitSystem, speedLimit);
    }

    private void updateCameraText(CameraPosition cameraPosition) {
        if (cameraInfoView != null) {
            // Labels use Locale.US so decimals always print with a dot. Zoom, tilt and bearing get
            // three places and coordinates get four.
            float zoom = cameraPosition.zoom();
            UberLatLng target = cameraPosition.target();

            String zoomString =
                    String.format(Locale.US, "Zoom: %.3f", zoom);
            // The Altitude label shows CameraMath.metersPerPixel for the target latitude and zoom,
            // not a height.
            String altitudeString = String.format(Locale.US, "Altitude: %.3f",
                    CameraMath.metersPerPixel(target.latitude(), zoom));
            String tiltString = String.format(Locale.US, "Tilt: %.3f", cameraPosition.tilt());
            String bearingString =
                    String.format(Locale.US, "Bearing: %.3f", cameraPosition.bearing());
            String latString = String.format(Locale.US, "Lat: %.4f", target.latitude());
            String lngString = String.format(Locale.US, "Long: %.4f", target.longitude());
            // setValues takes bearing before tilt, the reverse of the order they are built in
            // above.
            cameraInfoView.setValues(zoomString, altitudeString, bearingString, tiltString,
                    latString, lngString);
        }
    }
}
