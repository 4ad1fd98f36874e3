/*
 * Decides whether location is ready before the main screen is shown. Once active, it combines the
 * provider status, the location settings mode (with a timed fallback) and the app lifecycle state
 * into one decision. While the app is in the foreground, an available provider in high-accuracy
 * mode attaches the main child; any other mix attaches the location permission child. Callbacks
 * from that child finish the flow: onHighAccuracy waits briefly for one permission update, records
 * whether it came, then attaches main, and onDismiss hands off to the listener. All subscriptions
 * are tied to this interactor's active lifetime through AutoDispose.
 */
package com.zalrilix.freight_active;

import location.LocationSnapshot;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

import logging.Logger;

import freight.monitoring.FreightEvent;

import devicelocation.ProviderStatus;

import location.LocationMode2;
import location.LocationState2;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_main.MainInteractor;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.locationpermission.LocationPermissionInteractor;
import com.zalrilix.rx2.java.Transformers;

import freight.deeplink.FreightRootScope;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.stream.Workflow2;

import java.util.concurrent.TimeUnit;

public class ActivePresenter extends Interactor<EmptyPresenter, ActiveRouter>
        implements ActiveStateSource, MainInteractor.Listener, LocationPermissionInteractor.Listener {

    /**
     * 2000 ms, the wait for a permission update in onHighAccuracy. It is separate from the
     * 3-second settings fallback.
     */
    private static final long LOCATION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(2);

    /**
     * Reached only from onDismiss. The ready path through the location checks attaches main on the
     * router instead.
     */
    private final ActiveListener listener;
    private final AppLifecycleProvider lifecycle;
    private final FreightLocationStream locationProvider;
    /**
     * Only the first emission after onHighAccuracy is read, and its contents are ignored.
     */
    private final Observable<LocationSnapshot> permissionUpdates;

    private final AnalyticsTracker analytics;
    private final RibActivity activity;

    /**
     * Called when the location permission child is dismissed.
     */
    public interface ActiveListener {

        void onLocationReady();
    }

    public ActivePresenter(ActiveListener listener,
            AppLifecycleProvider lifecycle,
            FreightLocationStream locationProvider,
            Observable<LocationSnapshot> permissionUpdates,
            AnalyticsTracker analytics,
            RibActivity activity) {
        super(new EmptyPresenter());
        this.listener = listener;
        this.lifecycle = lifecycle;
        this.locationProvider = locationProvider;
        this.permissionUpdates = permissionUpdates;
        this.analytics = analytics;
        this.activity = activity;
    }

    @Override
    protected void didBecomeActive(Bundle savedState) {
        super.didBecomeActive(savedState);
        // Subscribing here means AutoDispose ends the stream when this interactor resigns.
        subscribeToLocationState();
    }

    /**
     * combineLatest emits only after all three sources have emitted at least once, then again on
     * any change. ambArray keeps whichever source emits first. If the real settings status arrives
     * before 3 seconds, the timer is dropped; otherwise the timer branch wins and the settings
     * stream is then reached only through fetchLocationStatus.
     */
    private void subscribeToLocationState() {
        // If the settings status does not arrive within 3 seconds, start from a disabled provider state
        Observable.combineLatest(locationProvider.getProviderStatus(),
                Observable.ambArray(
                        locationProvider.getSettingsStatus(),
                        Observable.timer(3, TimeUnit.SECONDS, Schedulers.computation())
                                .doOnComplete(ActivePresenter::reportTimeout)
                                .flatMap(this::fetchLocationStatus)),
                lifecycle.lifecycleEvents(), ActivePresenter::checkLocationPermission)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::handlePermissionResult);
    }

    private static void reportTimeout() throws Exception {
        Logger.of(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                .log("Timeout trying to fetch location provider status");
    }

    /**
     * The tick value is ignored. The leading DISABLED state lets combineLatest emit at once. For a
     * foreground app this evaluates to false and attaches the permission child until the real
     * settings mode replaces it.
     */
    private ObservableSource<LocationState2> fetchLocationStatus(Long tick) throws Exception {
        return locationProvider.getSettingsStatus()
                .startWith(LocationState2.create(LocationMode2.DISABLED));
    }

    /**
     * Returns absent outside the foreground so nothing is routed in the background. Otherwise it
     * returns true only when the status is present and AVAILABLE and the mode is HIGH_ACCURACY.
     * For example, AVAILABLE with DISABLED gives false.
     */
    private static Optional<Boolean> checkLocationPermission(
            Optional<ProviderStatus> locationPermissionStatus, LocationState2 locationProviderState,
            AppLifecycleState2 appLifecycleState) throws Exception {
        Logger.of(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                .log("Check location permission, locationPermissionStatus=%s, "
                                + "locationProviderState=%s, app lifecycle=%s",
                        locationPermissionStatus.isPresent() ? locationPermissionStatus.get() : "",
                        locationProviderState, appLifecycleState);
        if (appLifecycleState != AppLifecycleState2.FOREGROUND) {
            return Optional.absent();
        }

        boolean isLocationReady = locationPermissionStatus.isPresent()
                && locationPermissionStatus.get() == ProviderStatus.AVAILABLE
                && locationProviderState.getState() == LocationMode2.HIGH_ACCURACY;

        return Optional.of(isLocationReady);
    }

    /**
     * Runs on the main thread for each combined emission. Absent means background and leaves
     * routing unchanged.
     */
    private void handlePermissionResult(Optional<Boolean> isLocationReady) throws Exception {
        if (isLocationReady.isPresent()) {
            if (isLocationReady.get()) {
                notifyLocationReady();
            } else {
                getRouter().attachLocationPermission();
            }
        }
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override
    public void onDismiss() {
        // Dismissal skips the router and lets the listener decide what happens next.
        listener.onLocationReady();
    }

    @Override
    public void onHighAccuracy() {
        // Any first update maps to true. If none arrives within 2000 ms, the timeout error becomes
        // false; firstOrError's error on an empty completion does too. So the subscriber always
        // gets exactly one boolean and never an error.
        permissionUpdates.take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(LOCATION_TIMEOUT_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .firstOrError()
                .map(ActivePresenter::emitTrue)
                .onErrorResumeNext(ActivePresenter::fallbackOnError)
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onLocationCheckResult);
    }

    private static Boolean emitTrue(LocationSnapshot locationSnapshot) throws Exception {
        return true;
    }

    private static SingleSource<Boolean> fallbackOnError(Throwable throwable) throws Exception {
        return Single.just(false);
    }

    /**
     * The flag only picks which analytics event is tracked. Main is attached in both cases.
     */
    private void onLocationCheckResult(Boolean locationReceived) throws Exception {
        if (locationReceived) {
            analytics.trackCustom("6ccf9a0a-14d0");
        } else {
            analytics.trackCustom("27b4682a-5733");
        }

        notifyLocationReady();
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, FreightRootScope> getActiveState() {
        // Tracked on every call, before the workflow runs.
        analytics.trackCustom("9709a293-7f97");
        // The step comes from the first value that filterAndGet passes from the router's
        // main-router stream. firstOrError turns this into a single result that fails if the
        // stream ends without one.
        return Workflow2.create(getRouter().observeMainRouter()
                .compose(Transformers.filterAndGet())
                .map(Workflow2.Step::from)
                .firstOrError());
    }

    /**
     * Attaches the main child only; the listener is not called here.
     */
    private void notifyLocationReady() {
        getRouter().attachMain();
    }
}
