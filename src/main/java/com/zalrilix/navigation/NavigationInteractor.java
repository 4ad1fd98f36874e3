/*
 * Drives the in-app navigation screen. It attaches driving or walking navigation to the map when
 * navigation is active and the map and buttons are ready, and detaches it otherwise. It also keeps
 * map padding in sync, feeds text-to-speech, and logs analytics and traces. navigationStreams is
 * the hub: it supplies the input streams and receives guidance, camera mode, audio state and the
 * overrides that are added. Per-attachment objects live in shared fields (navigationSubRouter,
 * activeTransition, stateRouter, pendingState). Overrides are tied to uiLifecycleSubject, so
 * completing that subject in resetGuidanceSubscriptions or detachViews ends the overrides from the
 * previous attachment.
 */
package com.zalrilix.navigation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.util.Pair;

import aqs.AppLifecycleState;
import app.hooks.ActivityCallbacks;
import axv.Logger;
import axw.ErrorCode;
import app.tracking.TrackingToggle;
import app.nav.overrides.CameraStartOverride;
import app.nav.overrides.GuidanceOverride;
import app.nav.overrides.NavigationOverrideFactory;
import app.nav.overrides.PanelViewImpl;
import app.nav.overrides.ToggleOverride;
import nav.plugin.workers.LegacyNavigationPluginsInteractor;
import nav.plugin.workers.NavigationPluginsInteractor;
import app.dorsator.NavLocations;
import app.dorsator.ValueHolder;
import app.tts.TtsMetadata;
import app.tts.ViewStateManager;
import bda.ManualTracerManager;
import app.flavor.AppInfo;
import app.plugin.factory.PluginCreator;
import app.view.binding.ViewScopeBinder;
import kotlin.Unit;
import bss.StreamFunction;
import bss.StreamFunction2;
import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.NavigationProviderLaunchMetadata;
import com.uber.platform.analytics.libraries.common.navigation.NavigationSurfaceType;
import com.uber.rib.core.ad_2;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.android.nav.BooleanStateStream;
import com.zalrilix.android.nav.CachingBitmapProvider;
import com.zalrilix.android.nav.CameraState;
import com.zalrilix.android.nav.CameraStateController;
import com.zalrilix.android.nav.CornerPaddingStore;
import com.zalrilix.android.nav.DirectionsListLayout;
import com.zalrilix.android.nav.NavDebugPresenter;
import com.zalrilix.android.nav.NavRouteView;
import com.zalrilix.android.nav.NavigationController;
import com.zalrilix.android.nav.NavigationMapWrapper;
import com.zalrilix.android.nav.NavigationParameters;
import com.zalrilix.android.nav.NavigationRequest;
import com.zalrilix.android.nav.NavigationState2;
import com.zalrilix.android.nav.NavigationStateController;
import com.zalrilix.android.nav.NavigationTransportType;
import com.zalrilix.android.nav.NavigationViewPresenter;
import com.zalrilix.android.nav.RouteWaypoint2;
import com.zalrilix.android.nav.TtsAudioWithOrigin;
import com.zalrilix.android.nav.WalkingPresenterFactory;
import com.zalrilix.navigation.guidance.GuidancePanelState;
import com.zalrilix.navigation.guidance.GuidanceState;
import com.zalrilix.rx2.java.Functions;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.CompletableSubject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.zalrilix.presidio.freight.R;

import quasaren.RibCoroutineLauncher;

import app.signals.BooleanSignal;

/**
 * Keeps the objects from the latest attachment in fields, so that detachViews and an_ can find and
 * tear down exactly the ones attached last.
 */
public class NavigationInteractor extends com.uber.rib.core.c_2<NavigationView, NavigationRouter> {

    /**
     * Gets the subscriptions made during attachNavigation (sound, camera states, overview toggle,
     * camera mode, debug visibility). detachViews calls its no-argument a() once per detach, after
     * the views are unbound.
     */
    CompositeDisposable disposables;
    /**
     * Walking-mode view. attachWalkingNavigation creates it, and detachActiveRouter detaches it
     * and sets it to null. While it is non-null, aW_ asks it to handle back presses.
     */
    NavRouteView activeTransition;
    private StreamFunction<NavigationComponentHolder, NavigationController> navigationRouterFactory;
    /**
     * Driving controller built fresh by each attachNavigation call. Null means no driving
     * navigation is attached, and the tap and gesture handlers check this before they do anything.
     */
    private NavigationController navigationSubRouter;
    private StreamFunction2<NavigationComponentHolder, NavigationController, NavDebugPresenter> guidanceRouterFactory;
    /**
     * Set only when featureToggles.isDebug() is true. It is replaced on each driving attach and
     * stopped and set to null in detachViews.
     */
    private NavDebugPresenter stateRouter;
    private NavigationOverrideFactory viewModelFactory;
    /**
     * When the layout is absent, each use checks isPresent or uses orNull. The exception is
     * onSoundToggleTouch, which relies on bindTouchListener registering it only when the layout is
     * present.
     */
    private Optional<DirectionsListLayout> directionsListLayout;
    private ViewStateManager stateManager;
    /**
     * Fed by each overview-button tap, together with dismissRelay.
     */
    private pa.b_2<Unit> recenterRelay;
    /**
     * Also fed by the overview button. bindOverviewToggle pairs each emission with the latest
     * camera state to log compass taps.
     */
    private pa.c_2<Unit> dismissRelay;
    private NavigationScreen navigationStreams;
    private Scheduler mainScheduler;
    private NavigationToggle soundSettings;
    private ManualTracerManager analytics;
    private LegacyNavigationPluginsInteractor routeProvider;
    private NavigationPluginsInteractor etaStreams;
    private BooleanSignal sessionStream;
    private ViewScopeBinder navigationTrace;
    private CameraStateController navigationController;
    private CornerPaddingStore mapPaddingController;
    private AppInfo featureToggles;
    private CachingBitmapProvider mapListener;
    private ActivityCallbacks lifecycleStream;
    private NavigationAnalyticsLogger navigationAnalytics;
    private Context context;
    /**
     * Fed by the recenter override's click callback in onMapClick. bindRecenterStream turns each
     * emission into a camera-mode toggle.
     */
    private pa.c_2<Unit> mapTapRelay;
    /**
     * Subscribed lazily, only after the first qualifying map interaction in onMapInteracted.
     */
    private Observable<List<String>> hintStream;
    private TrackingToggle navigationHelper;
    private BooleanStateStream navigatingStream;
    /**
     * Ends the previous sound override. onAudioSettingChanged completes it and creates a new one
     * for each audio-setting change.
     */
    private CompletableSubject pendingCompletion;
    /**
     * Completing it ends every override added with its ignoreElements(). It is null between a
     * detach and the next resetGuidanceSubscriptions call.
     */
    private BehaviorSubject<Unit> uiLifecycleSubject;
    /**
     * Records a camera gesture from start to stop. Its pan and zoom data are read in
     * handleCameraState.
     */
    private CameraZoomTracker cameraMovement;
    private Observable<Optional<NavigationButtonsPresenter>> viewStream;
    private Observable<Optional<MapDelegate>> mapStream;
    /**
     * Last combined holder, kept only while its navigation is attached. The failing branch sets it
     * back to null, and an_ uses it to unbind what is still bound.
     */
    private NavigationDependenciesHolder pendingState;
    private NavigationParameters experiments;
    private WalkingPresenterFactory routerBuilder;
    /**
     * Without a NavigationStateController value, no navigation or guidance is attached, even when
     * navigation is active.
     */
    private ValueHolder<NavigationStateController> viewHolder;
    /**
     * Used only to check whether the route-message subscription already exists, so that repeated
     * map interactions do not subscribe again.
     */
    private Disposable routeMessagesDisposable;

    @Override
    protected void a(com.uber.rib.core.g_2 bundle) {
        // Calls the superclass first, then sets up all subscriptions. Each subscription made with
        // AutoDispose.autoDisposable(this) is disposed when this interactor's scope ends. The
        // plugin workers start last, in bindStreams.
        super.a(bundle);
        setupInitialState();
        bindRecenterStream();
        subscribeToMapEvents();
        subscribeToRouteState();
        subscribeToOverrides();
        bindGuidanceStateChanges();
        startTrackingSession();
        bindStreams();
    }

    private void setupInitialState() {
        // When both parameter14 and parameter15 are off, guidance is detached and hidden at once,
        // but it is still published to navigationStreams. If either flag is on, guidance follows
        // the navigation-active stream instead.
        if (!this.experiments.getBoolParameter14().getCachedValue()
                && !this.experiments.getBoolParameter15().getCachedValue()) {
            o().detachGuidance();
            this.d_5.setGuidanceVisible(false);
            this.navigationStreams.setGuidance(Optional.of(this.d_5));
        } else {
            subscribeToNavigationState();
        }
    }

    private void subscribeToNavigationState() {
        // distinctUntilChanged stops repeated true or false values from re-running the attach or
        // detach of guidance.
        this.navigationStreams.observeNavigationActive().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(isActive -> handleNavigationActive(isActive));
    }

    private void handleNavigationActive(Boolean isActive) throws Exception {
        if (isActive) {
            onNavigationStarted();
        } else {
            onNavigationStopped();
        }
    }

    private void onNavigationStarted() {
        NavigationStateController state = this.viewHolder.getValue();
        // Guidance is attached only once a NavigationStateController exists. If it is missing,
        // this call does nothing, and only a later true value can attach guidance.
        if (state != null) {
            boolean enableFirstPerson = this.experiments.getBoolParameter15().getCachedValue();
            // Example: parameter14 on and parameter15 off gives setGuidanceVisible(true);
            // parameter15 on gives false. Either way, guidance is published and attached.
            this.d_5.setGuidanceVisible(!enableFirstPerson);
            this.navigationStreams.setGuidance(Optional.of(this.d_5));
            o().attachGuidance();
        }
    }

    private void onNavigationStopped() {
        o().detachGuidance();
    }

    private void bindStreams() {
        // Starts two worker sets with the default plugin context: the legacy workers, then the
        // coroutine workers launched in this interactor's coroutine scope.
        com.uber.rib.core.ax_2.a(this, this.routeProvider.getWorkers(PluginCreator.defaultContext()));
        RibCoroutineLauncher.launchAll(ad_2.a(this), this.etaStreams.getCoroutineWorkers(PluginCreator.defaultContext()));
    }

    @Override
    protected void an_() {
        // Stops the state manager first, so speech ends before the views are unbound.
        this.stateManager.shutdown();
        // pendingState is non-null only while something is attached. If the last holder failed its
        // checks, the detach has already run.
        if (this.pendingState != null) {
            detachViews(this.pendingState.getButtonsPresenterOptional(), this.pendingState.getMapOptional());
            clearRouteDisplay();
        }
        this.pendingState = null;
        this.navigationStreams.setGuidance(Optional.absent());
        this.navigationStreams.setGuidance(Optional.absent());
        // Detaches guidance after it is cleared from navigationStreams, then calls the superclass
        // last.
        onNavigationStopped();
        super.an_();
    }

    private void subscribeToRouteState() {
        // parameter45 chooses between two pipelines. One includes the transport type and can
        // attach walking navigation. The other has no modality and only ever takes the driving
        // attach path. combineLatest emits only after every source has emitted at least once.
        if (this.experiments.getBoolParameter45().getCachedValue().booleanValue()) {
            Observable.combineLatest(this.navigationStreams.observeNavigationActive().distinctUntilChanged(), this.mapStream, this.viewStream, this.navigationStreams.observeTransportType().distinctUntilChanged(), NavigationDependenciesHolder::new)
                    .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(holder -> handleRouteStateUpdate(holder));
        } else {
            Observable.combineLatest(this.navigationStreams.observeNavigationActive().distinctUntilChanged(), this.mapStream, this.viewStream, NavigationDependenciesHolder::new)
                    .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(holder -> handleRouteStateChange(holder));
        }
        // Each metadata event picks up the latest navigation mode and lifecycle state.
        // startWith(FOREGROUND) lets events pass before any lifecycle event has arrived. Events
        // that come before the first navigation-mode value are still dropped by withLatestFrom.
        this.navigationStreams.observeNavigationStateMetadata().withLatestFrom(this.navigationStreams.observeNavigationMode(), this.lifecycleStream.observeLifecycle().startWith(AppLifecycleState.FOREGROUND), createNavigationStateCombiner()).as(AutoDispose.autoDisposable(this)).subscribe(stateData -> handleNavigationStateUpdate(stateData));
    }

    private void handleRouteStateUpdate(NavigationDependenciesHolder holder) throws Exception {
        // Stored before the checks so that a successful attach leaves it set. The failing branch
        // sets it back to null.
        this.pendingState = holder;
        Boolean value = holder.isNavigating();
        Optional<MapDelegate> mapOptional = holder.getMapOptional();
        Optional<NavigationButtonsPresenter> buttonsPresenterOptional = holder.getButtonsPresenterOptional();
        NavigationStateController state = this.viewHolder.getValue();
        Optional<NavigationTransportType> modality = this.pendingState.getModality();
        // All six conditions must hold. Example: navigating true, map present and ready, buttons
        // present, modality WALKING and a NavigationStateController present takes the walking
        // branch. If any one fails, for instance the map is not ready, everything is detached
        // below.
        if (value.booleanValue() && mapOptional.isPresent() && mapOptional.get().isReady() && buttonsPresenterOptional.isPresent() && modality.isPresent() && state != null) {
            NavigationTransportType transportType = modality.get();
            if (NavigationTransportType.DRIVING.equals(transportType)) {
                // Removes any walking view before the driving attach. attachNavigation detaches an
                // earlier driving controller itself.
                detachActiveRouter();
                attachNavigation(buttonsPresenterOptional, mapOptional, state);
            } else if (NavigationTransportType.WALKING.equals(transportType)) {
                // detachViews removes the driving controller, the debug presenter and any earlier
                // walking view, so only the new walking view stays.
                detachViews(buttonsPresenterOptional, mapOptional);
                attachWalkingNavigation(buttonsPresenterOptional.get(), mapOptional.get(), state);
            } else if (NavigationTransportType.BIKING.equals(transportType)) {
                // A transport type other than these three leaves the current attachment in place,
                // because there is no final else branch.
                throw new IllegalStateException("Unexpected modality BIKING");
            }
        } else {
            // Unbinds the listeners, clears the trip camera presenter and forgets the holder. This
            // runs again on each failing emission, and is harmless when nothing is bound.
            detachViews(buttonsPresenterOptional, mapOptional);
            clearRouteDisplay();
            this.pendingState = null;
        }
    }

    private void handleRouteStateChange(NavigationDependenciesHolder holder) throws Exception {
        this.pendingState = holder;
        Boolean value = holder.isNavigating();
        Optional<MapDelegate> mapOptional = holder.getMapOptional();
        Optional<NavigationButtonsPresenter> buttonsPresenterOptional = holder.getButtonsPresenterOptional();
        NavigationStateController navigationController = this.viewHolder.getValue();
        // The same readiness check as handleRouteStateUpdate, but without modality, so it always
        // takes the driving path.
        if (value.booleanValue() && mapOptional.isPresent() && mapOptional.get().isReady() && buttonsPresenterOptional.isPresent() && navigationController != null) {
            attachNavigation(buttonsPresenterOptional, mapOptional, navigationController);
            return;
        }
        detachViews(buttonsPresenterOptional, mapOptional);
        clearRouteDisplay();
        this.pendingState = null;
    }

    private void handleNavigationStateUpdate(NavigationStateAnalyticsDataHolder stateData) throws Exception {
        RouteWaypoint2 navigationStateMetadata = stateData.navigationStateMetadata();
        // A missing metadata object is logged and skipped, so no trace or analytics call runs for
        // it.
        if (navigationStateMetadata == null) {
            Logger.withTag(LogTag.NAVIGATION_INTERACTOR).error("Null navigation state metadata");
            return;
        }
        NavigationState2 navigationState = navigationStateMetadata.getLocation();
        Logger.debug("Navigation State: " + navigationState);
        // parameter10 controls only the per-state log. The reroute and loading analytics below run
        // regardless.
        if (this.experiments.getBoolParameter10().getCachedValue().booleanValue()) {
            this.navigationAnalytics.logNavigationState(navigationState);
        }
        handleNavigationStartMetadata(stateData);
        // The re_route trace starts on entering rerouting and carries the metadata name as
        // traceUuid. The next state that is not a reroute stops it, so the trace covers the whole
        // reroute.
        if (navigationState == NavigationState2.NAVIGATING_REROUTING) {
            this.analytics.startTrace("re_route").putAttribute("traceUuid", navigationStateMetadata.getName());
        } else {
            logNavigationStart(navigationState);
            // An error state also logs the origin and destination coordinates from the current
            // navigation request.
            if (navigationState == NavigationState2.NOT_NAVIGATING_ERROR) {
                reportCurrentLocation();
            }
            this.analytics.stopTrace("re_route");
        }
    }

    private void logNavigationStart(NavigationState2 navigationState) {
        // Each listed state ends the navigation_start trace. Other states, such as
        // NOT_NAVIGATING_WAITING_FOR_INITIAL_ROUTE, leave it running until one of these arrives.
        switch (navigationState) {
            case NAVIGATING:
            case NAVIGATING_ARRIVED_AT_DESTINATION:
            case NAVIGATING_APPROACHING_DESTINATION:
            case NAVIGATING_ARRIVING_AT_DESTINATION:
            case NOT_NAVIGATING_ERROR:
            case NAVIGATING_LOW_GPS:
            case NAVIGATING_PAUSED:
            case NAVIGATING_REROUTING:
                this.analytics.stopTrace("navigation_start");
                break;
            default:
                break;
        }
    }

    private void handleNavigationStartMetadata(NavigationStateAnalyticsDataHolder stateData) {
        RouteWaypoint2 navigationStateMetadata = stateData.navigationStateMetadata();
        if (navigationStateMetadata == null) {
            Logger.withTag(LogTag.NAVIGATION_INTERACTOR).error("Null navigation start metadata");
            return;
        }
        NavigationState2 navigationState = navigationStateMetadata.getLocation();
        switch (navigationState) {
            case NAVIGATING_REROUTING: {
                Optional<CameraMode> navigationMode = stateData.navigationMode();
                // A missing navigation mode only triggers a warning. The reroute is still logged,
                // with the absent Optional.
                if (!navigationMode.isPresent()) {
                    Logger.withTag(LogTag.NAVIGATION_INTERACTOR).warn("Navigation Mode is missing during navigation reroute");
                }
                this.navigationAnalytics.logReroute(navigationMode, stateData.lifecycleEvent(), navigationStateMetadata.getRoute(), NavigationSurfaceType.MAIN);
                break;
            }
            case NOT_NAVIGATING_WAITING_FOR_INITIAL_ROUTE:
                // Logged each time this waiting state comes in on the metadata stream.
                this.navigationAnalytics.logLoadingV2Impression(NavigationSurfaceType.MAIN);
                break;
            default:
                break;
        }
    }

    private void subscribeToMapEvents() {
        // All four padding streams are applied on the main thread to the same padding controller.
        this.navigationStreams.observeCornerPaddings().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this.mapPaddingController::setCornerPaddings);
        // Edge padding writes the same top and bottom insets as the two separate inset streams, so
        // whichever emits last wins. Example: edge bottom 100 followed by a bottom inset of 40
        // leaves 40.
        this.navigationStreams.observeEdgePadding().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(edgePadding -> applyEdgePadding(edgePadding));
        this.navigationStreams.observeBottomInset().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this.mapPaddingController::setBottomInset);
        this.navigationStreams.observeTopInset().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this.mapPaddingController::setTopInset);
    }

    private void applyEdgePadding(EdgePadding edgePadding) throws Exception {
        this.mapPaddingController.setBottomInset(edgePadding.bottom);
        this.mapPaddingController.setTopInset(edgePadding.top);
    }

    private void attachRouter(NavigationButtonsPresenter buttonsPresenter) {
        // The panel presenter is built only when a driving controller exists. The guidance
        // overrides below are reset either way.
        if (this.navigationSubRouter != null) {
            NavigationScreen navigationStreams = this.navigationStreams;
            PanelViewImpl cameraStream = new PanelViewImpl(buttonsPresenter, this.directionsListLayout.orNull(), null, this.d_5, this.navigationSubRouter, this.navigationController, this.navigationStreams, this.stateManager, this.d_5.getMapView().getContext(), this.navigationHelper);
            navigationStreams.getTripCamera().setPresenter(cameraStream);
        }
        // Replaces uiLifecycleSubject, which ends the overrides from the previous attachment
        // before the new ones are added.
        resetGuidanceSubscriptions();
    }

    private void attachNavigation(Optional<NavigationButtonsPresenter> buttonsPresenterOptional, Optional<MapDelegate> mapOptional, NavigationStateController controller) {
        NavigationButtonsPresenter buttonsPresenter = buttonsPresenterOptional.get();
        // Detaches the previous driving controller before a new one is built. The field is
        // reassigned below, not set to null.
        if (this.navigationSubRouter != null) {
            this.navigationSubRouter.detach();
        }
        // With parameter14 off, the map and the maneuver icons in the directions list get their
        // bitmaps from mapListener.
        if (!this.experiments.getBoolParameter14().getCachedValue()) {
            this.d_5.getMapView().setBitmapProvider(this.mapListener);
            if (this.directionsListLayout.isPresent()) {
                this.directionsListLayout.get().setManeuverIconProvider(this.mapListener);
            }
        }
        this.d_5.showNavigationState();
        buttonsPresenter.show();
        // One holder is shared by the driving controller factory and the debug presenter factory.
        NavigationComponentHolder builder = new NavigationComponentHolder(this.navigationController, mapOptional.get(), this.mapPaddingController, buttonsPresenter, controller, this.directionsListLayout, this.navigatingStream);
        this.navigationSubRouter = this.navigationRouterFactory.call(builder);
        this.navigationSubRouter.attach();
        if (this.featureToggles.isDebug()) {
            // bindStateChanges runs only when no debug presenter existed before. A replaced
            // presenter is reached through the field, so the existing visibility subscription
            // keeps working without being duplicated.
            boolean visibilityBound = this.stateRouter != null;
            if (visibilityBound) {
                this.stateRouter.stop();
            }
            this.stateRouter = this.guidanceRouterFactory.call(builder, this.navigationSubRouter);
            this.stateRouter.start();
            if (!visibilityBound) {
                bindStateChanges();
            }
        }
        bindBackgroundClick();
        // Uses the new controller's camera position stream, so bindCameraCallbacks has to run
        // after the controller is built.
        bindCameraCallbacks(mapOptional.get(), this.navigationSubRouter.getCameraPositionStream());
        setupNavigationViews();
        // attachRouter creates uiLifecycleSubject. bindSoundState must come after it, because
        // onAudioSettingChanged ignores changes while the subject is null.
        attachRouter(buttonsPresenter);
        bindSoundState();
        bindTouchListener();
        bindBackClick(buttonsPresenter);
        bindNavigationModeListener(buttonsPresenter);
        // Sets the button state and camera mode from the current camera state before any emission
        // from the state stream.
        updateNavigationMode(buttonsPresenter, this.navigationController.getCameraState());
        bindOverviewToggle();
        bindNavigationMode();
        bindNavigationClick(buttonsPresenterOptional);
    }

    private void attachWalkingNavigation(NavigationButtonsPresenter buttonsPresenter, MapDelegate mapDelegate, NavigationStateController state) {
        this.d_5.showNavigationState();
        // With parameter14 on, two overrides with the same value 500 are added. They disable
        // guidance with its panel collapsed and set the toggle to false, and they are enabled by a
        // stream that is true only while the transport type is WALKING.
        if (this.experiments.getBoolParameter14().getCachedValue().booleanValue()) {
            Observable<Boolean> walkingTransportMode = this.navigationStreams.observeTransportType().compose(Transformers.filterAndGet()).map(type -> isWalkingForGuidance(type));
            this.navigationStreams.addOverride(GuidanceOverride.builder(500, walkingTransportMode).enabled(false).panelState(GuidancePanelState.COLLAPSED).build(), this);
            this.navigationStreams.addOverride(ToggleOverride.builder(500, walkingTransportMode).value(false).build(), this);
        }
        if (this.experiments.getBoolParameter31().getCachedValue().booleanValue()) {
            Observable<Boolean> walkingTransportMode2 = this.navigationStreams.observeTransportType().compose(Transformers.filterAndGet()).map(type -> isWalkingForCamera(type));
            // The camera start override is added only when the state has destination options.
            // Their location is passed as the one additional camera position.
            if (state.getDestinationOptions() != null) {
                this.navigationStreams.addOverride(CameraStartOverride.builder(750, walkingTransportMode2).additionalPositions(CameraStartOverride.AdditionalPositions.of(Collections.singletonList(state.getDestinationOptions().getLocation()))).build(), this);
            }
        }
        // The walking view wraps the map delegate. It has to be attached before its presenter is
        // set on the trip camera, in the order below.
        this.activeTransition = this.routerBuilder.create(buttonsPresenter, NavigationMapWrapper.wrap(mapDelegate), state, this.d_5);
        NavigationViewPresenter rideStatus = new NavigationViewPresenter(this.context, this.activeTransition, buttonsPresenter, this.d_5, this.navigationHelper);
        this.activeTransition.attach();
        this.navigationStreams.getTripCamera().setPresenter(rideStatus);
    }

    private static Boolean isWalkingForGuidance(NavigationTransportType type) throws Exception {
        // True only for WALKING. It enables the walking guidance and toggle overrides above.
        return type == NavigationTransportType.WALKING;
    }

    private static Boolean isWalkingForCamera(NavigationTransportType type) throws Exception {
        // True only for WALKING. It enables the walking camera start override.
        return type == NavigationTransportType.WALKING;
    }

    private void detachActiveRouter() {
        // Safe to call when nothing is attached. The field is set to null in either case, so aW_
        // stops consulting the walking view.
        if (this.activeTransition != null) {
            this.activeTransition.detach();
        }
        this.activeTransition = null;
    }

    private void clearRouteDisplay() {
        // A null presenter is what the failing attach branches and an_ rely on to clear the trip
        // camera.
        this.navigationStreams.getTripCamera().setPresenter(null);
    }

    private void setupNavigationViews() {
        // The title and back listener are set only when a directions list exists. The map click
        // and gesture listeners are bound regardless.
        if (this.directionsListLayout.isPresent()) {
            this.directionsListLayout.get().setTitle(this.context.getString(R.string.nav_directions));
            this.directionsListLayout.get().setBackClickListener(view -> onButtonTap(view));
        }
        this.d_5.getMapView().setOnMapClickListener(view -> onMapTap(view));
        bindTitleBarClick();
        bindMapGestures();
    }

    private void onButtonTap(View v) {
        // Taps after detach reach this handler with a null controller and are ignored.
        if (this.navigationSubRouter != null) {
            logInteraction(DirectionsListHideTrigger.BUTTON_TAP);
        }
    }

    private void onMapTap(View v) {
        if (this.navigationSubRouter != null) {
            onMapInteracted();
        }
    }

    private void bindNavigationClick(Optional<NavigationButtonsPresenter> buttonsPresenterOptional) {
        if (buttonsPresenterOptional.isPresent()) {
            buttonsPresenterOptional.get().getRecenterButton().setOnClickListener(view -> onNavigationModeTap(view));
        }
    }

    private void onNavigationModeTap(View v) {
        // Changes only the control to NAVIGATION and keeps the current camera mode.
        this.navigationController.setControl(CameraState.CameraControl.NAVIGATION);
    }

    private void bindBackClick(NavigationButtonsPresenter buttonsPresenter) {
        buttonsPresenter.getOverviewButton().setOnClickListener(view -> onPrimaryActionTap(view));
    }

    private void onPrimaryActionTap(View view) {
        // Toggles the overview, then fires both relays. dismissRelay leads to the compass-tap log
        // in bindOverviewToggle.
        this.navigationController.toggleOverview();
        this.recenterRelay.accept(Unit.INSTANCE);
        this.dismissRelay.accept(Unit.INSTANCE);
    }

    private void bindTouchListener() {
        if (this.directionsListLayout.isPresent()) {
            // The touch listener is registered only when the layout exists, which is what lets
            // onSoundToggleTouch call get() without a check.
            this.directionsListLayout.get().getAudioToggle().setOnTouchListener((view, event) -> onSoundToggleTouch(view, event));
        }
    }

    /**
     * Acts only on ACTION_UP. It toggles the switch itself and stores the new state. Returning
     * true consumes the event, so the view's own touch handling does not toggle it again.
     */
    private boolean onSoundToggleTouch(View view, MotionEvent event) {
        // 1 is MotionEvent.ACTION_UP
        if (event.getAction() == 1) {
            this.directionsListLayout.get().getAudioToggle().toggle();
            boolean enable = this.directionsListLayout.get().getAudioToggle().isChecked();
            // The returned completion is subscribed with AutoDispose so the write is not lost.
            // Nothing else waits for it.
            this.soundSettings.setEnabled(enable).as(AutoDispose.autoDisposable(this)).subscribe();
            this.navigationAnalytics.logEventWithMetadata("3403fa10-49d1", enable ? "on" : "off");
        }
        return true;
    }

    private void bindSoundState() {
        if (this.directionsListLayout.isPresent()) {
            // The toggle is made visible only on a driving attach. Its checked state comes from
            // onSoundStateChanged.
            this.directionsListLayout.get().getAudioToggle().setVisibility(View.VISIBLE);
        }
        this.disposables.a(this.soundSettings.observeEnabled().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(enabled -> onAudioSettingChanged(enabled)));
    }

    private void onAudioSettingChanged(Boolean enabled) throws Exception {
        // A sound override is added only while the guidance overrides are alive, which means
        // between attachRouter and detachViews.
        if (this.uiLifecycleSubject != null) {
            CompletableSubject previousCompletion = this.pendingCompletion;
            if (previousCompletion != null) {
                // Completing the old subject ends the override from the previous change, so at
                // most one sound override added here stays active.
                previousCompletion.onComplete();
            }
            this.pendingCompletion = CompletableSubject.create();
            // The override is given a completable built from uiLifecycleSubject's completion and
            // the new pendingCompletion. It is tied to both the current attachment and this
            // particular change.
            this.navigationStreams.addOverride(this.viewModelFactory.createSoundOverride(enabled.booleanValue()), this, Completable.a(this.uiLifecycleSubject.ignoreElements(), this.pendingCompletion));
        }
    }

    private void subscribeToOverrides() {
        // Publishes the audio setting to navigationStreams for the interactor's whole scope, not
        // only while navigation is attached.
        this.soundSettings.observeEnabled().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this.navigationStreams::setAudioEnabled);
        // Each navigating value updates the toggle and the state manager, and logs the sound mode.
        this.navigationStreams.observeNavigating().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(isNavigating -> onSoundStateChanged(isNavigating));
        (this.experiments.getBoolParameter26().getCachedValue().booleanValue()
                ? this.navigationStreams.observeTtsAudioWithOrigin().withLatestFrom(this.stateManager.observeCanSpeak(), this.navigationStreams.observeNavigating().distinctUntilChanged(), this.lifecycleStream.observeLifecycle(), this.navigationStreams.observeNavigationMode(),
                        (audio, canSpeak, soundEnabled, lifecycleState, navigationMode) -> buildMapState(audio, canSpeak, soundEnabled, lifecycleState, navigationMode))
                : this.navigationStreams.observeTtsAudio().withLatestFrom(this.stateManager.observeCanSpeak(), this.navigationStreams.observeNavigating().distinctUntilChanged(), this.lifecycleStream.observeLifecycle(), this.navigationStreams.observeNavigationMode(),
                        (audio, canSpeak, soundEnabled, lifecycleState, navigationMode) -> buildMapStateFromRoute(audio, canSpeak, soundEnabled, lifecycleState, navigationMode)))
                .observeOn(this.mainScheduler).as(AutoDispose.autoDisposable(this)).subscribe(this.stateManager::speakMetadata);
    }

    private void onSoundStateChanged(Boolean enabled) throws Exception {
        if (this.directionsListLayout.isPresent()) {
            // Mirrors the value on the toggle, and stops speech that is already playing when the
            // value becomes false.
            this.directionsListLayout.get().getAudioToggle().setChecked(enabled.booleanValue());
        }
        this.stateManager.setPlayable(enabled.booleanValue());
        if (!enabled.booleanValue()) {
            this.stateManager.stop();
        }
        this.navigationAnalytics.logSoundMode(enabled.booleanValue() ? "unmuted" : "muted");
    }

    private static TtsMetadata buildMapState(TtsAudioWithOrigin audio, Boolean canSpeak, Boolean soundEnabled, AppLifecycleState lifecycleState, Optional<CameraMode> navigationMode) throws Exception {
        Optional<String> ttsAudio;
        // Audio is kept only when canSpeak and soundEnabled are both true. Example: canSpeak true
        // and soundEnabled false gives absent audio, but the metadata still records true and
        // false.
        if (canSpeak.booleanValue() && soundEnabled.booleanValue()) {
            ttsAudio = Optional.fromNullable(audio.getTtsAudio());
        } else {
            ttsAudio = Optional.absent();
        }
        return TtsMetadata.create(ttsAudio, lifecycleState, navigationMode, canSpeak.booleanValue(), soundEnabled.booleanValue(), audio.getOrigin());
    }

    private static TtsMetadata buildMapStateFromRoute(Optional<String> ttsAudio, Boolean canSpeak, Boolean soundEnabled, AppLifecycleState lifecycleState, Optional<CameraMode> navigationMode) throws Exception {
        // Same rule as buildMapState, but the stream has no origin, so null is passed for it.
        Optional<String> audio = (!canSpeak.booleanValue() || !soundEnabled.booleanValue()) ? Optional.absent() : ttsAudio;
        return TtsMetadata.create(audio, lifecycleState, navigationMode, canSpeak.booleanValue(), soundEnabled.booleanValue(), null);
    }

    private void bindNavigationModeListener(NavigationButtonsPresenter buttonsPresenter) {
        // This subscription has no AutoDispose. It is held in disposables and handled there on
        // detach.
        this.disposables.a(this.navigationController.observeStates().observeOn(AndroidSchedulers.mainThread()).subscribe(state -> onViewModeEvent(buttonsPresenter, state)));
    }

    private void onViewModeEvent(NavigationButtonsPresenter presenter, CameraState cameraState) throws Exception {
        updateNavigationMode(presenter, cameraState);
    }

    private void applyViewMode(NavigationButtonsPresenter presenter, CameraState cameraState) {
        // Control is checked before mode. Any control other than NAVIGATION shows the free-camera
        // buttons whatever the mode is. Under NAVIGATION control, the mode decides between
        // overview and following.
        if (cameraState.getControl() != CameraState.CameraControl.NAVIGATION) {
            presenter.showFreeCameraState();
        } else if (CameraState.CameraMode.isNotVehicleFollowing(cameraState.getMode())) {
            presenter.showOverviewState();
        } else {
            presenter.showFollowingState();
        }
    }

    private void updateNavigationMode(NavigationButtonsPresenter presenter, CameraState cameraState) {
        applyViewMode(presenter, cameraState);
        // The published camera mode ignores control. A free camera in a following mode still
        // publishes FOLLOWING.
        this.navigationStreams.setCameraMode(Optional.of(CameraState.CameraMode.isNotVehicleFollowing(cameraState.getMode()) ? CameraMode.OVERVIEW : CameraMode.FOLLOWING));
    }

    private void bindOverviewToggle() {
        // Each overview-button tap is paired with the latest camera state, and only its mode is
        // used for logging.
        this.disposables.a(this.dismissRelay.withLatestFrom(this.navigationController.observeStates(), Pair::create).subscribe(pair -> onOverviewAction(pair)));
    }

    private void onOverviewAction(Pair<Unit, CameraState> pair) throws Exception {
        logOverviewMode(pair.second.getMode());
    }

    private void logOverviewMode(CameraState.CameraMode cameraMode) {
        String token = null;
        // Only the two overview modes produce a compass-tap log. Any other mode leaves the token
        // null and nothing is logged.
        switch (cameraMode) {
            case OVERVIEW_VEHICLE_UP:
                token = "vehicle-up";
                break;
            case OVERVIEW_NORTH_UP:
                token = "north-up";
                break;
            default:
                break;
        }
        if (token != null) {
            this.navigationAnalytics.logCompassTap(token);
        }
    }

    private void bindRecenterStream() {
        // Each map tap from the recenter override keeps only the latest camera state. Taps that
        // come before any camera state are dropped by withLatestFrom.
        this.mapTapRelay.withLatestFrom(this.navigationController.observeStates(), Functions.secondArgument()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(cameraState -> toggleNavigationMode(cameraState));
    }

    private void toggleNavigationMode(CameraState state) throws Exception {
        // Switches between VEHICLE_FOLLOWING and OVERVIEW_NORTH_UP. Any other mode,
        // OVERVIEW_VEHICLE_UP included, goes to VEHICLE_FOLLOWING. Both results set NAVIGATION
        // control.
        if (state.getMode() == CameraState.CameraMode.VEHICLE_FOLLOWING) {
            this.navigationAnalytics.logOverviewButtonTap();
            this.navigationController.setCameraState(new CameraState(CameraState.CameraMode.OVERVIEW_NORTH_UP, CameraState.CameraControl.NAVIGATION));
        } else {
            this.navigationAnalytics.logNavigateButtonTapWithoutState();
            this.navigationController.setCameraState(new CameraState(CameraState.CameraMode.VEHICLE_FOLLOWING, CameraState.CameraControl.NAVIGATION));
        }
        // Logs an in-app provider launch with fixed names and empty or null destination fields on
        // every toggle.
        this.navigationAnalytics.logProviderLaunch(NavigationProviderLaunchMetadata.builder().providerName("uber-in-app").defaultProviderName("uber-in-app").providerAppVersion("").destinationLat(null).destinationLng(null).destinationAddress("").build());
    }

    private void bindNavigationMode() {
        this.disposables.a(this.navigationController.observeMode().observeOn(AndroidSchedulers.mainThread()).subscribe(mode -> onModeChanged(mode)));
    }

    private void onModeChanged(CameraState.CameraMode mode) throws Exception {
        // Logs the camera mode name when there is no driving controller or its camera is locked.
        // Otherwise only the screen event is logged.
        if (this.navigationSubRouter == null || this.navigationSubRouter.isCameraLocked()) {
            this.navigationAnalytics.logCameraMode(mode.name(), NavigationSurfaceType.MAIN);
            return;
        }
        this.navigationAnalytics.logScreen("6c4bf1d8-1665");
    }

    private void handleCameraState() {
        // Logs only while a gesture is being tracked. One move can log both a pan and a pinch.
        if (this.cameraMovement.isTracking()) {
            if (this.cameraMovement.isPanOnly()) {
                this.navigationAnalytics.logMapPan();
            }
            if (this.cameraMovement.isZooming()) {
                this.navigationAnalytics.logMapPinch(this.cameraMovement.getZoomRelation(), this.cameraMovement.getEndZoom(), this.cameraMovement.getMinZoom(), this.cameraMovement.getMaxZoom());
            }
        }
    }

    private void reportCurrentLocation() {
        NavigationRequest navigationRequest = this.navigationStreams.getNavigationBar();
        UberLocation pickup = NavLocations.getOriginLocation(navigationRequest);
        // Each coordinate pair becomes null on its own when its location is missing, so the error
        // can be logged with any mix of nulls.
        UberLatLng latLng = pickup != null ? pickup.getUberLatLng() : null;
        UberLatLng dropoff = NavLocations.getDestinationLatLng(navigationRequest != null ? navigationRequest.getDestination() : null);
        this.navigationAnalytics.logNavigationError(latLng != null ? Double.valueOf(latLng.getLatitude()) : null, latLng != null ? Double.valueOf(latLng.getLongitude()) : null, dropoff != null ? Double.valueOf(dropoff.getLatitude()) : null, dropoff != null ? Double.valueOf(dropoff.getLongitude()) : null, "");
    }

    private void bindCameraCallbacks(MapDelegate mapDelegate, Observable<CameraPosition> cameraPosition) {
        mapDelegate.setCameraStyleListener(active -> onCameraGesture(mapDelegate, active));
        // sample passes on at most the latest camera position in each 67 ms window. Errors are
        // logged rather than passed on.
        cameraPosition.sample(67, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this.cameraMovement::update, e -> logCameraMovementError(e));
        // Both listeners set here are cleared to null in detachViews.
        mapDelegate.setCameraMoveListener(() -> handleCameraState());
    }

    private void onCameraGesture(MapDelegate mapDelegate, int active) {
        // A value of 1 releases camera control and starts tracking from the current camera
        // position. Any other value stops tracking.
        if (active == 1) {
            this.navigationController.setControl(CameraState.CameraControl.UNCONTROLLED);
            this.navigationAnalytics.logRawEvent("605ad577-ab71");
            this.cameraMovement.start(mapDelegate.getCameraPosition());
            return;
        }
        this.cameraMovement.stop();
    }

    private static void logCameraMovementError(Throwable e) throws Exception {
        Logger.withTag(LogTag.NAVIGATION_INTERACTOR).error("Exception in CameraMovement observer", e);
    }

    private void resetGuidanceSubscriptions() {
        if (this.uiLifecycleSubject != null) {
            // Completing the old subject ends its overrides before the new subject and the six new
            // overrides replace them.
            this.uiLifecycleSubject.onComplete();
        }
        this.uiLifecycleSubject = BehaviorSubject.create();
        // The recenter override's click callback feeds mapTapRelay, which bindRecenterStream uses
        // to toggle the camera mode.
        this.navigationStreams.addOverride(this.viewModelFactory.createRecenterOverride(clicked -> onMapClick(clicked)), this, this.uiLifecycleSubject.ignoreElements());
        this.navigationStreams.addOverride(this.viewModelFactory.createDefaultOverride(), this, this.uiLifecycleSubject.ignoreElements());
        this.navigationStreams.addOverride(this.viewModelFactory.createContextOverride(this.d_5.getContext()), this, this.uiLifecycleSubject.ignoreElements());
        this.navigationStreams.addOverride(this.viewModelFactory.createHeaderOverride(), this, this.uiLifecycleSubject.ignoreElements());
        this.navigationStreams.addOverride(this.viewModelFactory.createFooterOverride(), this, this.uiLifecycleSubject.ignoreElements());
        this.navigationStreams.addOverride(this.viewModelFactory.createPanelOverride(), this, this.uiLifecycleSubject.ignoreElements());
    }

    private void onMapClick(View clicked) {
        this.mapTapRelay.accept(Unit.INSTANCE);
    }

    @Override
    public boolean aW_() {
        // The driving controller is asked first, and when it handles the press the directions-list
        // hide is logged. Next comes the walking view. If neither handles it, the superclass
        // result is returned.
        if (this.navigationSubRouter != null && this.navigationSubRouter.handleBackPress()) {
            logInteraction(DirectionsListHideTrigger.BUTTON_TAP);
            return true;
        } else if (this.activeTransition == null || !this.activeTransition.handleBackPress()) {
            return super.aW_();
        } else {
            return true;
        }
    }

    private void bindStateChanges() {
        // Bound once per debug presenter lifetime, as decided in attachNavigation. It sets the
        // visibility of whatever presenter is current.
        this.disposables.a(this.sessionStream.stateChanges().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(visible -> onRouterVisibilityChanged(visible)));
    }

    private void onRouterVisibilityChanged(Boolean visible) throws Exception {
        // Null after detachViews, when emissions are ignored.
        if (this.stateRouter != null) {
            this.stateRouter.setVisible(visible.booleanValue());
        }
    }

    private void detachViews(Optional<NavigationButtonsPresenter> buttonsPresenterOptional, Optional<MapDelegate> mapOptional) {
        // Every step is null-safe or guarded, so this can run on each failing emission even when
        // nothing is bound.
        if (mapOptional.isPresent()) {
            mapOptional.get().setCameraStyleListener(null);
            mapOptional.get().setCameraMoveListener(null);
            mapOptional.get().setCameraIdleListener(null);
        }
        if (buttonsPresenterOptional.isPresent()) {
            buttonsPresenterOptional.get().getOverviewButton().setOnClickListener(null);
            buttonsPresenterOptional.get().getMiddleButton().setOnClickListener(null);
            buttonsPresenterOptional.get().getRecenterButton().setOnClickListener(null);
            buttonsPresenterOptional.get().reset();
            buttonsPresenterOptional.get().hide();
        }
        if (this.uiLifecycleSubject != null) {
            // Ends the guidance and sound overrides, and sets the subject to null so
            // onAudioSettingChanged adds no more until the next attach.
            this.uiLifecycleSubject.onComplete();
            this.uiLifecycleSubject = null;
        }
        if (this.directionsListLayout.isPresent()) {
            this.directionsListLayout.get().setBackClickListener(null);
        }
        if (!this.experiments.getBoolParameter14().getCachedValue()) {
            this.d_5.getMapView().setOnMapClickListener(null);
        }
        if (this.directionsListLayout.isPresent()) {
            this.directionsListLayout.get().getAudioToggle().setOnTouchListener(null);
            this.directionsListLayout.get().setAdapterClickListener(null);
        }
        this.d_5.showDefaultState();
        // Setting these to null makes the tap, gesture and back-press handlers that check them
        // stop acting.
        if (this.navigationSubRouter != null) {
            this.navigationSubRouter.detach();
            this.navigationSubRouter = null;
        }
        if (this.stateRouter != null) {
            this.stateRouter.stop();
            this.stateRouter = null;
        }
        // Also removes a walking view, so one call tears down both driving and walking
        // attachments.
        detachActiveRouter();
        if (this.directionsListLayout.isPresent()) {
            this.directionsListLayout.get().setToolbarClickListener(null);
        }
        this.d_5.getMapView().setOnScrollListener(null);
        this.d_5.getMapView().setOnRotateListener(null);
        this.d_5.getMapView().setOnTiltListener(null);
        this.d_5.getMapView().setOnZoomListener(null);
        if (this.directionsListLayout.isPresent()) {
            this.directionsListLayout.get().setDirectionListClickListener(null);
        }
        this.disposables.a();
        if (this.directionsListLayout.isPresent()) {
            this.directionsListLayout.get().setFirstButtonClickListener(null);
            this.directionsListLayout.get().setSecondButtonClickListener(null);
        }
    }

    private void bindTitleBarClick() {
        if (this.directionsListLayout.isPresent()) {
            // A title bar tap hides the directions list and is logged with TITLE_BAR_TAP.
            this.directionsListLayout.get().setToolbarClickListener(view -> onTitleBarTap(view));
        }
    }

    private void onTitleBarTap(View view) {
        logInteraction(DirectionsListHideTrigger.TITLE_BAR_TAP);
    }

    private void bindMapGestures() {
        // Scroll, rotate, tilt and zoom all go to onMapInteracted.
        this.d_5.getMapView().setOnScrollListener(view -> onMapScroll(view));
        this.d_5.getMapView().setOnRotateListener(view -> onMapRotate(view));
        this.d_5.getMapView().setOnTiltListener(view -> onMapTilt(view));
        this.d_5.getMapView().setOnZoomListener(view -> onMapZoom(view));
    }

    private void onMapScroll(View view) {
        onMapInteracted();
    }

    private void onMapRotate(View view) {
        onMapInteracted();
    }

    private void onMapTilt(View view) {
        onMapInteracted();
    }

    private void onMapZoom(View view) {
        onMapInteracted();
    }

    private void bindBackgroundClick() {
        if (this.directionsListLayout.isPresent()) {
            this.directionsListLayout.get().setDirectionListClickListener(view -> onBackgroundTap(view));
        }
    }

    private void onBackgroundTap(View view) {
        logInteraction(DirectionsListHideTrigger.BACKGROUND_TAP);
    }

    private void onMapInteracted() {
        if (this.navigationSubRouter != null) {
            // Together with logInteraction, forms a show and hide pair: interactions with the map
            // call setCameraFollowing(true) and log the list showing, while taps on list controls
            // call false and log the hide.
            this.navigationSubRouter.setCameraFollowing(true);
            this.navigationAnalytics.logDirectionsListShow();
            this.navigationAnalytics.logDirectionsListShowImpression();
            if (this.experiments.getBoolParameter37().getCachedValue().booleanValue()) {
                // The first qualifying interaction adds a subscription, which lasts for the
                // interactor's scope.
                if (this.routeMessagesDisposable == null || this.routeMessagesDisposable.isDisposed()) {
                    subscribeToRouteMessages();
                }
            }
        }
    }

    private void subscribeToRouteMessages() {
        // Empty or null lists are filtered out. Each message is logged separately, so ["a","b"]
        // produces two provider-selection calls.
        this.routeMessagesDisposable = this.hintStream.filter(messages -> hasMessages(messages)).as(AutoDispose.autoDisposable(this)).subscribe(routeMessages -> logRouteMessages(routeMessages));
    }

    private static boolean hasMessages(List<String> messages) throws Exception {
        return messages != null && !messages.isEmpty();
    }

    private void logRouteMessages(List<String> routeMessages) throws Exception {
        for (String message : routeMessages) {
            this.navigationAnalytics.logProviderSelection(message);
        }
    }

    private void logInteraction(DirectionsListHideTrigger trigger) {
        // Ignored when no driving controller is attached.
        if (this.navigationSubRouter != null) {
            this.navigationSubRouter.setCameraFollowing(false);
            this.navigationAnalytics.logDirectionsListHide(trigger);
        }
    }

    private void bindGuidanceStateChanges() {
        // Only changes into STATE_DRAGGED are logged. distinctUntilChanged means several DRAGGED
        // values in a row count once.
        this.d_5.observeGuidanceState().distinctUntilChanged().filter(guidanceState -> isDragged(guidanceState)).as(AutoDispose.autoDisposable(this)).subscribe(guidance -> onGuidanceStateChanged(guidance));
    }

    private static boolean isDragged(GuidanceState guidanceState) throws Exception {
        return GuidanceState.STATE_DRAGGED == guidanceState;
    }

    private void onGuidanceStateChanged(GuidanceState guidanceState) throws Exception {
        this.navigationAnalytics.logRawEvent("55d7bcb6-3af6");
    }

    private void startTrackingSession() {
        // Binds the trace to the map view for this interactor's scope.
        this.navigationTrace.bind("832e062c-8e49", this.d_5.getMapView(), this);
    }

    private static Function3<RouteWaypoint2, Optional<CameraMode>, AppLifecycleState, NavigationStateAnalyticsDataHolder> createNavigationStateCombiner() {
        // Combiner for the withLatestFrom in subscribeToRouteState. Its argument order must match
        // that call: metadata, navigation mode, then lifecycle.
        return (navigationStateMetadata, navigationMode, lifecycleEvent) -> createNavigationStateData(navigationStateMetadata, navigationMode, lifecycleEvent);
    }

    private static NavigationStateAnalyticsDataHolder createNavigationStateData(RouteWaypoint2 navigationStateMetadata, Optional<CameraMode> navigationMode, AppLifecycleState lifecycleEvent) throws Exception {
        // The state stored in the holder is taken from the metadata's getLocation.
        return NavigationStateAnalyticsDataHolder.create(navigationStateMetadata.getLocation(), navigationMode, lifecycleEvent, navigationStateMetadata);
    }

    protected NavigationInteractor() {
        super(null);
    }

    /**
     * Single tag used for every Logger.withTag call in this interactor.
     */
    enum LogTag implements ErrorCode {
        NAVIGATION_INTERACTOR
    }

    /**
     * Value type for the combined analytics inputs. Note that create takes the state, mode,
     * lifecycle and metadata, but passes them to the generated constructor as state, metadata,
     * mode and lifecycle, so that order must be kept if fields change.
     */
    abstract static class NavigationStateAnalyticsDataHolder {
        static NavigationStateAnalyticsDataHolder create(NavigationState2 navigationState, Optional<CameraMode> navigationMode, AppLifecycleState lifecycleEvent, RouteWaypoint2 navigationStateMetadata) {
            return new AutoValue_NavigationInteractor_NavigationStateAnalyticsDataHolder(navigationState, navigationStateMetadata, navigationMode, lifecycleEvent);
        }

        abstract AppLifecycleState lifecycleEvent();

        abstract Optional<CameraMode> navigationMode();

        abstract NavigationState2 navigationState();

        abstract RouteWaypoint2 navigationStateMetadata();
    }
}
