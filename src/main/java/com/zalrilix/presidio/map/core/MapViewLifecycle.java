/*
 * Presenter that feeds lifecycle events to the RxMapView and relays map readiness. Activity events
 * are merged with internally pushed pause, stop and destroy events. The merged stream is expanded
 * so that missing earlier steps come first, consecutive repeats are dropped, delivery optionally
 * moves to the main thread, and handleEvent applies the result. handleEvent keeps created, started
 * and resumed flags and calls the view only when a flag changes. When the lifecycle feature flag
 * is off, subscription starts in didLoad; when it is on, updateMapContext starts it.
 */
package com.zalrilix.presidio.map.core;

import android.os.Bundle;
import android.view.ViewGroup;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.MapView;
import com.zalrilix.rx2.java.Disposer;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapFactory;
import com.zalrilix.rx_map.core.RxMapView;

import monitoring.ErrorCode;
import app.flavor.AppInfo;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import age.ActivityLifecycleEvent;
import com.jakewharton.rxrelay2.PublishRelay;
import age.LifecycleOwner;
import lifecycle.SystemEvents;
import logging.Logger;
import mapconfig.MapFeatures;
import mapconfig.MapSettings;

public class MapViewLifecycle extends ViewPresenter<RxMapView> {

    /**
     * Events accepted here go through the same expansion and flag checks as the activity's events.
     */
    private final PublishRelay<LifecycleOwner> lifecycleRelay = PublishRelay.create();

    private final Observable<LifecycleOwner> lifecycleEvents;

    private final AppInfo appType;

    private final MapFeatures features;

    private final MapSettings settings;

    /**
     * Set by MapInteractor. While it is unset, readiness is not forwarded and destroy is only
     * logged.
     */
    private MapReadyListener listener;

    private final RxMapView.MapReadyListener mapReadyCallback;

    private RxMapFactory mapContext;
    private final RxMapView mapView;

    private Disposable subscription;

    /**
     * Track what this presenter has already done to the view; expandEvent reads them to decide
     * which steps to prepend.
     */
    private boolean created;
    private boolean started;
    private boolean resumed;

    MapViewLifecycle(RibActivity ribScheduler, RxMapFactory mapContext, RxMapView mapView, MapFeatures features, MapSettings settings, AppInfo appType) {
        super(mapView);
        // Built once here; each subscribeLifecycle subscribes afresh, and PublishRelay does not
        // replay events pushed before a subscription exists.
        lifecycleEvents = mergeLifecycleEvents(ribScheduler);
        mapReadyCallback = new MapReadyCallback();

        this.mapContext = mapContext;
        this.mapView = mapView;
        this.features = features;
        this.settings = settings;
        this.appType = appType;
    }

    public void setListener(MapReadyListener listener) {
        this.listener = listener;
    }

    @Override
    protected void didLoad() {
        super.didLoad();

        if (!features.isLifecycleEnabled().getCachedValue()) {
            subscribeLifecycle();
        }

        getView().resetAnnotationsScroll();
    }

    @Override
    protected void willUnload() {
        super.willUnload();

        // Pushes pause, stop and destroy in that order, so that each step's guard in handleEvent
        // can pass in turn.
        clearLifecycleEvents();
    }

    public void updateMapContext(RxMapFactory mapFactory) {
        // Only acts under the lifecycle flag. An already created view is sent pause, stop and
        // destroy and the flags are reset; then the new factory is stored and the stream is
        // resubscribed.
        if (features.isLifecycleEnabled().getCachedValue()) {
            if (created) {
                clearLifecycleEvents();
                created = false;
                started = false;
                resumed = false;
            }
            this.mapContext = mapFactory;
            subscribeLifecycle();
        }
    }

    void clearImpressionTracking() {
        mapView.isImpressionTrackingFlag();
    }

    void setInterceptTouches(boolean interceptTouches) {
        mapView.setInterceptTouches(interceptTouches);
    }

    Completable observeTapTracking() {
        return mapView.isTapTrackingFlag();
    }

    private void clearLifecycleEvents() {
        lifecycleRelay.accept(ActivityLifecycleEvent.of(ActivityLifecycleEvent.LifecycleStep.PAUSE));
        lifecycleRelay.accept(ActivityLifecycleEvent.of(ActivityLifecycleEvent.LifecycleStep.STOP));
        lifecycleRelay.accept(ActivityLifecycleEvent.of(ActivityLifecycleEvent.LifecycleStep.DESTROY));
    }

    private Observable<LifecycleOwner> mergeLifecycleEvents(RibActivity ribScheduler) {
        return Observable.merge(ribScheduler.lifecycleEvents().<LifecycleOwner>map(ActivityLifecycleEvent::from), lifecycleRelay);
    }

    private void subscribeLifecycle() {
        if (features.isLifecycleEnabled().getCachedValue()) {
            // Under the flag this may run repeatedly, so the previous subscription is disposed
            // first; the field is null on the first call.
            Disposer.dispose(subscription);
        }

        // concatMap keeps each event's expansion together and in order, and distinctUntilChanged
        // then drops an event equal to the one just before it.
        final Observable<LifecycleOwner> eventsStream = lifecycleEvents
                .concatMap((Function<LifecycleOwner, Observable<LifecycleOwner>>) this::expandEvent)
                .distinctUntilChanged();

        final Observable<LifecycleOwner> mainThreadEventsStream = settings.isMainThreadObserveEnabled().getCachedValue() ?
                eventsStream.observeOn(AndroidSchedulers.mainThread()) :
                eventsStream;

        // AutoDispose ends the subscription with this presenter's scope, and the returned
        // Disposable is kept so that a later updateMapContext can end it sooner.
        subscription = ((ObservableSubscribeProxy<LifecycleOwner>) mainThreadEventsStream
                .as(AutoDispose.autoDisposable(this)))
                .subscribe((Consumer<LifecycleOwner>) this::handleEvent);
    }

    // Prepends the lifecycle steps the map view has not seen yet, so it always gets them in order.
    private Observable<LifecycleOwner> expandEvent(LifecycleOwner lifecycleEvent) throws Exception {
        final LifecycleOwner.LifecycleHandle type = lifecycleEvent.owner();

        // Checked before the created test. For example, with created true and started false,
        // RESUME becomes CREATE(null), START, RESUME; handleEvent ignores that CREATE because
        // created is already set.
        if (!started && type.equals(ActivityLifecycleEvent.LifecycleStep.RESUME)) {
            return Observable.just(
                    ActivityLifecycleEvent.of((Bundle) null),
                    ActivityLifecycleEvent.of(ActivityLifecycleEvent.LifecycleStep.START),
                    lifecycleEvent);
        }

        // Before creation, an event passes only together with the steps that precede it, and the
        // added CREATE carries a null bundle so that no saved state is restored. For example,
        // LOW_MEMORY becomes CREATE, START, RESUME, LOW_MEMORY.
        if (!created) {
            if (type.equals(ActivityLifecycleEvent.LifecycleStep.CREATE)) {
                return Observable.just(lifecycleEvent);
            } else if (type.equals(ActivityLifecycleEvent.LifecycleStep.START)) {
                return Observable.just(
                        ActivityLifecycleEvent.of((Bundle) null),
                        lifecycleEvent);
            } else if (type.equals(ActivityLifecycleEvent.LifecycleStep.RESUME)) {
                return Observable.just(
                        ActivityLifecycleEvent.of((Bundle) null),
                        ActivityLifecycleEvent.of(ActivityLifecycleEvent.LifecycleStep.START),
                        lifecycleEvent);
            } else if (type.equals(SystemEvents.SystemEventType.LOW_MEMORY)) {
                return Observable.just(
                        ActivityLifecycleEvent.of((Bundle) null),
                        ActivityLifecycleEvent.of(ActivityLifecycleEvent.LifecycleStep.START),
                        ActivityLifecycleEvent.of(ActivityLifecycleEvent.LifecycleStep.RESUME),
                        lifecycleEvent);
            } else {
                // Anything else before creation, such as PAUSE or a save-state event, is dropped.
                return Observable.empty();
            }
        } else {
            return Observable.just(lifecycleEvent);
        }
    }

    private void handleEvent(LifecycleOwner event) throws Exception {
        final LifecycleOwner.LifecycleHandle type = event.owner();

        // Every branch checks its flag, so repeated or out-of-order steps make no view call.
        // CREATE restores state from the map_view_saved_instance_state key that the save-state
        // branch writes.
        if (type.equals(ActivityLifecycleEvent.LifecycleStep.CREATE) && !created) {
            Bundle savedInstanceState = null;
            final Bundle bundle = ((ActivityLifecycleEvent.CreateEvent) event).getBundle();
            if (bundle != null) {
                savedInstanceState = bundle.getBundle("map_view_saved_instance_state");
            }

            // With v2 on, errors from onCreate propagate unchanged; otherwise an
            // UnsatisfiedLinkError is rethrown inside a RuntimeException that keeps only its
            // message.
            if (settings.isV2Enabled().getCachedValue()) {
                getView().onCreate(savedInstanceState, mapContext);
            } else {
                try {
                    getView().onCreate(savedInstanceState, mapContext);
                } catch (UnsatisfiedLinkError ule) {
                    throw new RuntimeException("UnsatisfiedLinkError:" + ule.getMessage());
                }
            }

            // The readiness callback is added only after onCreate returns, and created is set
            // last, so an onCreate that throws leaves created false.
            getView().addMapReadyListener(mapReadyCallback);
            created = true;
        } else if (type.equals(ActivityLifecycleEvent.LifecycleStep.START) && !started) {
            getView().onPause();
            started = true;
        } else if (type.equals(ActivityLifecycleEvent.LifecycleStep.RESUME) && !resumed) {
            getView().onResume();
            resumed = true;
        } else if (type.equals(ActivityLifecycleEvent.LifecycleStep.PAUSE) && resumed) {
            getView().getVisibilityFlowSubject();
            resumed = false;
        } else if (type.equals(ActivityLifecycleEvent.LifecycleStep.STOP) && started) {
            getView().getVisibilitySubject();
            started = false;
        } else if (type.equals(ActivityLifecycleEvent.LifecycleStep.DESTROY) && created) {
            // The listener hears onMapDestroyed before the view is destroyed; when no listener is
            // set, the view is left alone, created stays true, and only an error is logged.
            if (listener != null) {
                listener.onMapDestroyed();
                getView().onDestroy(features.isLifecycleEnabled().getCachedValue());
                created = false;
            } else {
                Logger.forError(MapErrorType.NULL_MAP_READY_LISTENER).log("OnMapReadyListener is null.");
            }
        } else if (type.equals(SystemEvents.SystemEventType.LOW_MEMORY)) {
            getView().onStart();
        } else if (type.equals(SystemEvents.SystemEventType.SAVE_INSTANCE_STATE)) {
            // The view writes into a copy of the activity bundle, and that copy is stored under
            // the key CREATE reads; a null bundle is skipped.
            final Bundle bundle = ((SystemEvents.SaveStateEvent) event).getBundle();
            if (bundle != null) {
                Bundle viewInstanceState = new Bundle(bundle);
                getView().onSaveState(viewInstanceState);
                bundle.putBundle("map_view_saved_instance_state", viewInstanceState);
            }
        }
    }

    /**
     * Extends the view's readiness callback with destroy notification; MapInteractor implements
     * it.
     */
    interface MapReadyListener extends RxMapView.MapReadyListener {
        void onMapDestroyed();
    }

    private class MapReadyCallback implements RxMapView.MapReadyListener {

        @Override
        public void onMapReady(RxMapDelegate rxMap, MapView mapView, ViewGroup container, boolean isDebug) {
            // Zoom is applied on every ready callback, even one that is not forwarded.
            applyZoomLevel(rxMap);

            // Forwarded only while loaded and with a listener set; otherwise readiness is dropped,
            // not queued.
            if (MapViewLifecycle.this.isLoaded() && listener != null) {
                listener.onMapReady(rxMap, mapView, container, isDebug);
            }
        }

        private void applyZoomLevel(MapDelegate map) {
            // Only the EATS and RIDER app types get zoom level 18.5, and every other type keeps
            // the map's current zoom.
            switch (appType.getType()) {
                case EATS:
                case RIDER:
                    map.setZoomLevel(18.5f);
                    break;
                default:
                    break;
            }
        }
    }

    enum MapErrorType implements ErrorCode {
        NULL_MAP_READY_LISTENER
    }
}
