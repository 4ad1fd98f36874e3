/*
 * Connects a navigation map's parts and keeps them in step with navigation sessions, camera state,
 * padding, style and override values. attach() first attaches the components, then subscribes each
 * stream to its handlers; detach() ends those subscriptions and detaches the same components. The
 * shared CompositeDisposable holds every subscription, and each handler forwards its value to one
 * or more components. Parameter and feature flags are read at each call, so they decide which
 * components are attached, fed and detached. The public setters either forward straight to a
 * component or push a value into a relay whose subscriber applies it later.
 */
package com.zalrilix.android.nav;

import android.view.View;

import com.google.common.base.Optional;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.rx2.java.Combiners;
import com.zalrilix.rx2.java.Transformers;

import features.FeatureChecker;
import app.navigation.Maneuver;
import app.navigation.RouteSegmentInfo;
import app.navigation.SignalStrength2;
import keys.MonitoringKey;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState;
import lifecycle.ForegroundAware;
import monitoring.Monitor;
import positioning.LocationProvider;
import positioning.LocationRequest;
import util.Pair2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(prefix = "m")
@SuppressWarnings({"WeakerAccess", "FieldCanBeLocal", "unused"})
public class NavigationController {

    private NavigationContainer mNavContainer;
    private NavViewContract mNavView;

    private NavigationCameraController cameraController;
    private NavigationStateController mStateController;
    private CameraStateController mCameraStateController;
    private CameraBearingStream mBearingStream;
    private CameraStateListener mCameraStateListener;
    private DestinationMapController mDestinationMapController;
    private RoutePolylineRenderer mPolylineRenderer;
    private ManeuverArrowDrawer mArrowDrawer;
    private RelativeTimeFormatter mTimeFormatter;
    private FeatureChecker mFeatureChecker;
    // Each subscription made while attaching is passed to this object's one-argument a; detach
    // calls its no-argument a before detaching any component.
    private CompositeDisposable mDisposables;
    private NavPuckController mPuckController;
    private LocationProvider mSensorProvider;
    private CornerPaddingStore mCornerPaddingStore;
    private com.zalrilix.android.nav.currentstreetname.CurrentStreetNamePresenter mStreetNamePresenter;
    private com.zalrilix.android.nav.visualguidance.VisualGuidanceController mVisualGuidance;

    // Picks the source in getLifecycleSource: foreground-aware states when true, otherwise the
    // lifecycle provider's states.
    private boolean mUseForegroundAware;

    // With Lombok's "m" prefix the generated setter is setDeferredResume; while this is false,
    // asking to follow a camera that is not following does nothing.
    @Setter
    private boolean mDeferredResume;

    private ForegroundAware mForegroundAware;
    private AppLifecycleProvider mLifecycleProvider;
    // setStyleOptions pushes values here, and subscribeToStyleOptions applies them to the
    // container, destination map and view.
    private pa.b_2<NavigationStyle> mStyleRelay;
    // Read by two subscribers: one applies overrides to the container, the other takes each
    // override's ETA for the ETA stream.
    private pa.b_2<NavigationOverrides> mOverridesRelay;
    private Scheduler mScheduler;
    // Flags are read through getCachedValue at each use rather than copied into fields.
    private NavigationParameters mParameters;

    // Components are attached before any subscription is made, so the first values from the
    // streams reach components that are already attached.
    public void attach() {
        mCameraStateController.attach();
        mBearingStream.attach();
        cameraController.attach();
        mDestinationMapController.attach();
        mNavContainer.attach();
        mPolylineRenderer.attach();
        // The same street-name flag is checked again in detach, onCameraStateChanged,
        // onMapCornerPaddingChanged and subscribeAll.
        if (mParameters.currentStreetNameEnabled().getCachedValue()) {
            mStreetNamePresenter.attach();
        }

        if (mFeatureChecker.isVisualGuidanceEnabled()) {
            mVisualGuidance.attach();
        }

        subscribeToStyleOptions();
        subscribeToOverrides();
        subscribeToMapPadding();
        subscribeToMapEvents();

        // Runs after the map-event subscriptions; it also needs the street-name presenter
        // attached, because it may subscribe to its padding changes.
        subscribeAll();
    }

    // The street-name presenter and visual guidance are detached under the same checks that
    // attached them.
    public void detach() {
        mDisposables.a();
        mCameraStateController.detach();
        mBearingStream.detach();
        cameraController.detach();
        mPuckController.detach();
        mPolylineRenderer.detach();
        mArrowDrawer.detach();
        mDestinationMapController.detach();
        mNavContainer.detach();
        if (mParameters.currentStreetNameEnabled().getCachedValue()) {
            mStreetNamePresenter.detach();
        }

        if (mFeatureChecker.isVisualGuidanceEnabled()) {
            mVisualGuidance.detach();
        }
    }

    // A null style fails the check before reaching the relay; a style equal to the previous one is
    // dropped by distinctUntilChanged in subscribeToStyleOptions.
    public void setStyleOptions(NavigationStyle navigationStyle) {
        Checks.checkNotNull(navigationStyle, "NavigationStyleOptions");
        mStyleRelay.accept(navigationStyle);
    }

    public boolean isCameraLocked() {
        return mPolylineRenderer.isCameraLocked();
    }

    public void setAudioEnabled(boolean enabled) {
        mPolylineRenderer.setAudioEnabled(enabled);
        mArrowDrawer.setAudioEnabled(enabled);
    }

    public void setOverrides(NavigationOverrides overrides) {
        Checks.checkNotNull(overrides, "NavigationOverrides");
        mOverridesRelay.accept(overrides);
    }

    public void setMapVisibility(boolean isFullScreen, boolean animated) {
        mDestinationMapController.setMapVisibility(isFullScreen, animated);
    }

    public void setCompassEnabled(boolean enabled) {
        mNavContainer.setCompassEnabled(enabled);
    }

    public boolean isCameraFollowing() {
        return mNavView.isCameraFollowing();
    }

    /**
     * Starts following when {@code following} is set, the camera is not following and deferred
     * resume is set; stops following when {@code following} is unset and the camera is following.
     *
     * @param following        {@code true} to start following the camera.
     */
    public void setCameraFollowing(boolean following) {

        // The view's following state; both branches below only act when the request differs from
        // it.
        boolean locked = mNavView.isCameraFollowing();

        if (following && !locked) {
            // Without deferred resume a request to start following is dropped, and zoom stays as
            // it is.
            if (mDeferredResume) {
                mNavContainer.setZoomEnabled(false);
                // The controls height is passed as is when following and negated when unfollowing;
                // for a height of 120 that is 120 and then -120.
                final int adjustment = mNavContainer.getControlsHeight();
                mNavView.followCamera(adjustment);
            }
        } else if (!following && locked) {
            // Reached only for a request to stop following while the camera is following; a
            // request to follow while already following leaves it on.
            mNavContainer.setZoomEnabled(true);
            final int adjustment = mNavContainer.getControlsHeight();
            mNavView.unfollowCamera(-adjustment);
        }
    }

    /**
     * Toggles whether the camera follows the navigation.
     */
    public void toggleCameraFollowing() {
        // Uses the view's current state, so starting to follow through a toggle also needs
        // deferred resume to be set.
        final boolean following = mNavView.isCameraFollowing();
        setCameraFollowing(!following);
    }

    /**
     * Passes extra positions to the camera controller.
     *
     * @param locations        The location list to add.
     * @param displayMode      Describes how the passed in positions should be in view.
     */
    public void setExtraPositions(List<UberLatLng> locations, RouteDisplayMode displayMode) {
        // Only the display mode is checked; the locations go to PositionConverter.convert as
        // given.
        Checks.checkNotNull(displayMode, "Extra Positions");

        cameraController.setExtraPositions(PositionConverter.convert(locations), displayMode);
    }

    public void setZoomEnabled(boolean enable) {
        mNavContainer.setZoomEnabled(enable);
    }

    public void setRecenterClickListener(View.OnClickListener clickListener) {
        mNavContainer.setRecenterClickListener(clickListener);
    }

    public void setStreetNameVisible(boolean animate) {
        mStreetNamePresenter.setVisible(animate);
    }

    public void setRouteVisible(boolean visible) {
        mPolylineRenderer.setRouteVisible(visible);
    }

    public void setRouteLabelVisible(boolean visible) {
        mPolylineRenderer.setRouteLabelVisible(visible);
    }

    public void setZoomAnimated(boolean enable) {
        mNavContainer.setZoomAnimated(enable);
    }

    public void setCameraMode(ButtonMode mode) {
        mNavView.setButtonMode(mode);
    }

    // Package-private; every session-based subscription in this class reads from this same
    // state-controller stream.
    Observable<NavigationSession> getNavigationState() {
        return mStateController.sessions();
    }

    public Observable<CameraPosition> getCameraPositionStream() {
        return mBearingStream.cameraPositions();
    }

    private void subscribeToMapEvents() {
        mDisposables.a(mCameraStateController.cameraModes()
                .observeOn(mScheduler)
                .subscribe(this::onCameraModeChanged,
                        NavigationController::logCameraModeError));

        // Sampling passes on at most one position per 67 ms window, namely the latest one in that
        // window; a window with no new position emits nothing.
        mDisposables.a(mBearingStream.cameraPositions()
                .sample(67L, TimeUnit.MILLISECONDS)
                .observeOn(mScheduler)
                .subscribe(mDestinationMapController::onCameraPositionChanged,
                        NavigationController::logCameraPositionError));

        // Without observeOn the heading listener runs on whatever thread emits the heading.
        mDisposables.a(mBearingStream.headings()
                .subscribe(mCameraStateListener::onHeadingUpdated,
                        NavigationController::logMapHeadingError));

        mDisposables.a(mCameraStateController.cameraStates()
                .observeOn(mScheduler)
                .subscribe(this::onCameraStateChanged,
                        NavigationController::logCameraStateError));

        // When enabled, the polyline renderer gets sessions only from this stream, paired with
        // zoom, and onNavigationUpdated stops passing sessions to it.
        if (mParameters.zoomRouteUpdatesEnabled().getCachedValue()) {
            // combineLatest waits until both a zoom and a session exist, then emits on either; at
            // zoom 15.0 a new session alone emits (15.0, session).
            mDisposables.a(Observable.combineLatest(
                    mBearingStream.cameraPositions()
                            .throttleLatest(mParameters.zoomThrottleMillis().getCachedValue(), TimeUnit.MILLISECONDS)
                            .map(CameraPosition::zoom),
                    mStateController.sessions(),
                    Combiners.toPair())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Combiners.unpack(this::updateCameraZoom)));
        }
    }

    // The puck, container and destination map receive each camera mode in this order, on
    // mScheduler.
    private void onCameraModeChanged(CameraState.CameraMode cameraMode) throws Exception {
        mPuckController.onCameraModeChanged(cameraMode);
        mNavContainer.onCameraModeChanged(cameraMode);
        mDestinationMapController.onCameraModeChanged(cameraMode);
    }

    private static void logCameraModeError(Throwable throwable) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(throwable, "Error onCameraModeChanged");
    }

    private static void logCameraPositionError(Throwable throwable) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(throwable, "Error onCameraPositionChanged");
    }

    private static void logMapHeadingError(Throwable throwable) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(throwable, "Error onMapHeadingUpdated");
    }

    // Street-name camera updates depend on the flag, matching whether the presenter was attached.
    private void onCameraStateChanged(CameraState cameraState) throws Exception {
        mCameraStateListener.onCameraStateChanged(cameraState);
        cameraController.onCameraStateChanged(cameraState);

        if (mParameters.currentStreetNameEnabled().getCachedValue()) {
            mStreetNamePresenter.onCameraStateChanged(cameraState);
        }
    }

    private static void logCameraStateError(Throwable throwable) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(throwable, "Error onCameraStateChanged");
    }

    // The pair arrives as (zoom, session) and the renderer takes (session, zoom).
    private void updateCameraZoom(Float zoom, NavigationSession session) throws Exception {
        mPolylineRenderer.onZoomChanged(session, zoom);
    }

    private void subscribeToMapPadding() {
        mDisposables.a(mCornerPaddingStore.mapPadding()
                .subscribe(this::onMapPaddingChanged,
                        NavigationController::logMapPaddingError));
        mDisposables.a(mCornerPaddingStore.cornerPadding()
                .subscribe(this::onMapCornerPaddingChanged,
                        NavigationController::logMapCornerPaddingError));
    }

    // Map padding goes to the destination map first and then to the camera controller.
    private void onMapPaddingChanged(MapPadding padding) throws Exception {
        mDestinationMapController.setMapPadding(padding);
        cameraController.setMapPadding(padding);
    }

    private static void logMapPaddingError(Throwable throwable) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(throwable, "Error onMapPaddingUpdated");
    }

    // The raw list is passed through unchanged to the camera controller and, under the flag, to
    // the street-name presenter.
    private void onMapCornerPaddingChanged(List edgePadding) throws Exception {
        cameraController.setCornerPadding(edgePadding);
        if (mParameters.currentStreetNameEnabled().getCachedValue()) {
            mStreetNamePresenter.setCornerPadding(edgePadding);
        }
    }

    private static void logMapCornerPaddingError(Throwable throwable) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(throwable, "Error onMapCornerPaddingUpdated");
    }

    private void subscribeToOverrides() {
        // distinctUntilChanged compares with equals, so pushing an equal overrides value does not
        // reach the container again.
        mDisposables.a(mOverridesRelay
                .distinctUntilChanged()
                .subscribe(mNavContainer::setOverrides,
                        NavigationController::logOverridesError));
    }

    private static void logOverridesError(Throwable throwable) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(throwable, "Error onOverridesUpdated");
    }

    private void subscribeToStyleOptions() {
        mDisposables.a(mStyleRelay
                .distinctUntilChanged()
                .subscribe(this::onStyleOptionsChanged,
                        NavigationController::logStyleOptionsError));
    }

    private void onStyleOptionsChanged(NavigationStyle navigationStyle) throws Exception {
        mNavContainer.setStyle(navigationStyle);
        mDestinationMapController.setStyle(navigationStyle);
        mNavView.setStyle(navigationStyle);
    }

    private static void logStyleOptionsError(Throwable throwable) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(throwable, "Error onStyleOptionsUpdated");
    }

    // The filter is needed because RxJava 2 map fails on a null result; after it, getGuidance is
    // non-null for the following maps.
    private Observable<Optional<String>> observeStreetNames() {
        return mStateController.sessions()
                .filter(NavigationController::hasGuidance)
                .map(NavigationSession::getGuidance)
                .map(RouteSegmentInfo::getGroup)
                .map(NavigationController::extractStreetName);
    }

    private static boolean hasGuidance(NavigationSession state) throws Exception {
        return state.getGuidance() != null;
    }

    // An unnamed maneuver gives absent even if it has a name; a named one whose name is null also
    // gives absent.
    private static Optional<String> extractStreetName(Maneuver maneuver) throws Exception {
        if (maneuver.isUnnamed()) {
            return Optional.absent();
        }
        return Optional.fromNullable(maneuver.getStreetName());
    }

    private void subscribeToStreetName() {
        // Repeated equal names are not sent again, and both subscriptions deliver on the main
        // thread.
        mDisposables.a(observeStreetNames()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mStreetNamePresenter::setStreetName));

        mDisposables.a(mStreetNamePresenter
                .paddingChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCornerPaddingStore::setStreetNamePadding));
    }

    // The stream starts with STRONG and drops repeats, then debounces each status by its own
    // delay; STRONG, SEARCHING, STRONG reaching here before the searching delay ends reports only
    // the STRONGs.
    private Observable<SignalStrength2> observeMapState() {
        return mStateController.sessions()
                .map(NavigationController::extractGuidanceInfo)
                .compose(Transformers.a())
                .map(NavigationController::extractStatus)
                .startWith(SignalStrength2.STRONG)
                .distinctUntilChanged()
                .debounce(this::debounceDelay);
    }

    private static Optional<RouteSegmentInfo> extractGuidanceInfo(NavigationSession state)
            throws Exception {
        // Sessions without guidance become absent rather than null, since RxJava 2 map may not
        // return null.
        return Optional.fromNullable(state.getGuidance());
    }

    private static SignalStrength2 extractStatus(RouteSegmentInfo guidanceInfo) throws Exception {
        return guidanceInfo.signalStrength;
    }

    // A searching signal is reported only after a configured delay
    private ObservableSource<SignalStrength2> debounceDelay(SignalStrength2 status) throws Exception {
        // Every status other than SEARCHING gets a zero delay; with a configured value of 5,
        // SEARCHING is held 5 seconds and is dropped if another status arrives first.
        int delay = 0;
        if (status == SignalStrength2.SEARCHING) {
            delay = mParameters.searchingDelaySeconds().getCachedValue();
        }
        return Observable.just(status).delay(delay, TimeUnit.SECONDS);
    }

    private void subscribeToStatus() {
        mDisposables.a(observeMapState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatusChanged));
    }

    // The signal strength goes to the street-name presenter before the puck; this is only
    // subscribed under the street-name flag.
    private void onStatusChanged(SignalStrength2 status) throws Exception {
        mStreetNamePresenter.setSignalStrength(status);
        mPuckController.setSignalStrength(status);
    }

    private void subscribeToRouteProvider() {
        // Both inputs start as absent so combineLatest emits at once; pickPresent then takes the
        // session location when one exists, otherwise the provider's location.
        mDisposables.a(Observable.combineLatest(
                mSensorProvider.locations(LocationRequest.create(false))
                        .map(Optional::fromNullable)
                        .startWith(Optional.absent()),
                mStateController.sessions()
                        .map(NavigationController::extractLocation)
                        .startWith(Optional.absent()),
                NavigationController::pickPresent)
                .compose(Transformers.a())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPuckController::setLocation)
        );
    }

    private static Optional<UberLocation> extractLocation(NavigationSession state)
            throws Exception {
        return Optional.fromNullable(state.getLocation());
    }

    // Prefers the location of the navigation session over the provider's location
    private static Optional<UberLocation> pickPresent(Optional<UberLocation> first, Optional<UberLocation> second)
            throws Exception {
        // Example: provider L1 with no session location gives L1; once a session carries L2, L2 is
        // used until sessions lack a location again.
        return second.isPresent() ? second : first;
    }

    private void subscribeAll() {
        subscribeToRouteProvider();
        // Street names and signal status are subscribed only while the flag is set; the
        // route-provider and session subscriptions always run.
        if (mParameters.currentStreetNameEnabled().getCachedValue()) {
            subscribeToStreetName();
            subscribeToStatus();
        }

        // Observe navState changes while the app is in the foreground
        mDisposables.a(mStateController.sessions()
                .withLatestFrom(
                        getLifecycleSource()
                                .map(NavigationController::isForeground)
                                .startWith(true),
                        Pair2::new)
                .filter(Pair2::second)
                .map(Pair2::first)
                .subscribe(this::onNavigationUpdated,
                        NavigationController::logNavigationError));

        // Observe ETA changes, an override ETA wins unless it is -1
        mDisposables.a(
                Observable.combineLatest(
                        mStateController.sessions().map(getRouteIndexMapper()),
                        mOverridesRelay.map(getOverridePriority()),
                        getIndexReducer())
                .distinctUntilChanged()
                .map(getStreetNameMapper())
                .compose(Transformers.a())
                .subscribe(this::setEta, NavigationController::logEtaError)
        );
    }

    // In subscribeAll this feeds withLatestFrom after startWith(true), so sessions before any
    // lifecycle state count as foreground and sessions outside the foreground are dropped, not
    // kept for later.
    private static Boolean isForeground(AppLifecycleState state) throws Exception {
        return state == AppLifecycleState.FOREGROUND;
    }

    // Components get the session in order, and following stops before the camera controller sees
    // the session.
    private void onNavigationUpdated(NavigationSession newState) throws Exception {
        if (!mParameters.zoomRouteUpdatesEnabled().getCachedValue()) {
            mPolylineRenderer.onNavigationUpdated(newState);
        }
        mNavContainer.onNavigationUpdated(newState);
        mDestinationMapController.onNavigationUpdated(newState);
        mArrowDrawer.onNavigationUpdated(newState);

        // Following stops when the view reports it cannot follow this session.
        if (!mNavView.canFollow(newState) && mNavView.isCameraFollowing()) {
            setCameraFollowing(false);
        }

        cameraController.onNavigationUpdated(newState);
    }

    private static void logNavigationError(Throwable error) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(error, "Error onNavigationUpdated");
    }

    private void setEta(String etaString) throws Exception {
        mDestinationMapController.setEta(etaString);
    }

    private static void logEtaError(Throwable error) throws Exception {
        Monitor.forKey(MonitoringKey.XPLORER).error(error, "Error onEtaChanged");
    }

    // Decided per call by mUseForegroundAware; subscribeAll calls it once per attach.
    private Observable<AppLifecycleState> getLifecycleSource() {
        return this.mUseForegroundAware
                ? mForegroundAware.foregroundStates()
                : mLifecycleProvider.lifecycleStates();
    }

    // This ETA is the second input to pickIndex in the ETA stream.
    private Function<NavigationOverrides, Integer> getOverridePriority() {
        return NavigationOverrides::getEta;
    }

    private Function<NavigationSession, Integer> getRouteIndexMapper() {
        return NavigationController::extractIndex;
    }

    // -1 marks a session without guidance or without a current step, the same value that tells
    // pickIndex an override has no ETA.
    private static Integer extractIndex(NavigationSession session) throws Exception {
        if (session.hasGuidance() && session.getCurrentStep() != null) {
            return session.getCurrentStep().getEta();
        }
        return -1;
    }

    // combineLatest applies this only once both the session ETA and an override ETA have been
    // emitted.
    private BiFunction<Integer, Integer, Integer> getIndexReducer() {
        return NavigationController::pickIndex;
    }

    // With a session ETA of 300, an override of -1 gives 300 and an override of 120 gives 120.
    private static Integer pickIndex(Integer oldIndex, Integer newIndex) throws Exception {
        return newIndex != -1 ? newIndex : oldIndex;
    }

    private Function<Integer, Optional<String>> getStreetNameMapper() {
        return this::lookupStreetName;
    }

    // The integer is formatted by mTimeFormatter; a null result becomes absent instead of a null
    // value in the stream.
    private Optional<String> lookupStreetName(Integer index) throws Exception {
        String streetName = mTimeFormatter.format(index);
        return streetName != null
                ? Optional.of(streetName)
                : Optional.<String>absent();
    }
}
